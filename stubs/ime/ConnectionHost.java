// Stand-in for a Compose input-connection host (renamed): its view.
package ime;

import android.view.View;

public class ConnectionHost {
    public final View view;

    public ConnectionHost(View view) {
        this.view = view;
    }
}
