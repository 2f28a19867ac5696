// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo (renamed): a shown menu.
package app.menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
