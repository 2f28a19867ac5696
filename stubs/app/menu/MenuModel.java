// Stand-in for AppCompat MenuBuilder (renamed): the framework's own menu builder, a menu that may be a submenu of a root menu.
package app.menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public MenuModel getRootMenu() {
        return this;
    }
}
