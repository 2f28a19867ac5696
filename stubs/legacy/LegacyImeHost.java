// Stand-in for a Compose legacy text input host (renamed): its view.
package legacy;

import android.view.View;

public class LegacyImeHost {
    public final View view;

    public LegacyImeHost(View view) {
        this.view = view;
    }
}
