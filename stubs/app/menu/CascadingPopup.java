// Stand-in for AppCompat CascadingMenuPopup (renamed): the menus it shows, outermost first, and the handler
// that runs its delayed submenu changes.
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Object> shownMenus = new ArrayList<>();
}
