// Stand-in for AppCompat MenuBuilder.Callback (renamed).
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuDismissed(MenuModel menu);
}
