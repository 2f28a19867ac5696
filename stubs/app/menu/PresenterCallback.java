// Stand-in for AppCompat MenuPresenter.Callback (renamed).
package app.menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel subMenu);
}
