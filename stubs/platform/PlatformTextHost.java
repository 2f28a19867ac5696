// Stand-in for a Compose platform text input host (renamed): its view.
package platform;

import android.view.View;

public class PlatformTextHost {
    public final View view;

    public PlatformTextHost(View view) {
        this.view = view;
    }
}
