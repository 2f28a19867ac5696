// Stand-in for AppCompat MenuItemHoverListener (renamed).
package app.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import app.menu.MenuModel;

public interface HoverListener {
    void onMenuChanged(MenuModel menu, MenuEntry item);

    void onMenuItemHover(MenuModel menu, MenuItem item);
}
