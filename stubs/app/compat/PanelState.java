// Stand-in for AppCompatDelegateImpl.PanelFeatureState (renamed): one window panel and the menu it shows.
package app.compat;

import app.menu.MenuModel;

public class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
