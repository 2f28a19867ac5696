// Stand-in for AppCompat CascadingMenuPopup's delayed hover runnable (renamed): closes the next shown menu, then opens the item's submenu.
package app.tasks;

import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenu;

public class MenuHoverTask implements Runnable {
    final ShownMenu next;
    final MenuEntry item;
    final MenuModel menu;

    public MenuHoverTask(Object owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind, boolean flag) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) next.menu.close();
        if (item != null && item.isEnabled() && item.hasSubMenu()) menu.performIdentifierAction(item.getItemId(), 4);
    }
}
