// Stand-in for AppCompat MenuBuilder (renamed): a menu that may be a submenu of a root menu.
package app.menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }
}
