// Stand-in for AppCompat ActionMenuView: a row of menu actions, with the menu callback and item listener it
// passes menu events to.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.fragment.app.p_2;

import app.bridge2.TargetBridge;
import app.menu.MenuCallback;
import app.menu.MenuModel;

import com.android.internal.view.menu.MenuBuilder;

public class ActionMenuView extends LinearLayout {
    public MenuCallback mMenuBuilderCallback;
    // The toolbar's menu-item listener, R8-merged into p_2 (d is the Toolbar).
    public p_2 mOnMenuItemClickListener;
    MenuModel menu;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu of this row; a selected item goes through TargetBridge's ActionMenuView-callback role. */
    public Menu getMenu() {
        if (menu == null) {
            menu = new MenuModel(getContext());
            TargetBridge callback = new TargetBridge(this);
            menu.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) {
                    return callback.onMenuItemSelected(menu, item);
                }

                @Override
                public void onMenuModeChange(MenuBuilder m) {
                }
            });
        }
        return menu;
    }
}
