// Stand-in for AppCompatDelegateImpl (renamed): the window's panels and the calls that close them.
package app.compat;

import android.view.Window;

import app.menu.MenuModel;

public class CompatDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /**
     * When panel is null, AppCompatDelegateImpl looks the panel up in panels by featureId; this
     * stub doesn't.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        if (menu == null && panel != null) menu = panel.menu;
        if (panel != null && !panel.isOpen) return;
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) callback.onPanelClosed(featureId, menu);
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.featureId == 0) callOnPanelClosed(panel.featureId, panel, null);
        panel.isOpen = false;
    }
}
