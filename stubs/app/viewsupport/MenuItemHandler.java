// Stand-in for androidx.core MenuProvider (renamed): onMenuItemSelected.
package app.viewsupport;

import android.view.MenuItem;

public interface MenuItemHandler {
    boolean handleMenuItem(MenuItem item);
}
