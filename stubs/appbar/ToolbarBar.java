// Stand-in for AppCompat ToolbarActionBar (renamed): the window callback its menu items are sent to.
package appbar;

import android.view.Window;

public class ToolbarBar {
    public final Window.Callback windowCallback;

    public ToolbarBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
