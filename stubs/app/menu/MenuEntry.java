// Stand-in for AppCompat MenuItemImpl (renamed): an item of a MenuModel.
package app.menu;

import android.view.MenuItem;

public abstract class MenuEntry implements MenuItem {
}
