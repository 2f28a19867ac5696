// Stand-in for AppCompat Toolbar: a horizontal bar of its children, with the menu providers and the menu-item
// listener its menu clicks go to.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.core.view.MenuHostHelper;
import androidx.fragment.app.p_2;

public class Toolbar extends LinearLayout {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public OnMenuItemClickListener mOnMenuItemClickListener;
    ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu of the toolbar's action row, whose item clicks come back here as p_2(this). */
    public Menu getMenu() {
        if (menuView == null) {
            menuView = new ActionMenuView(getContext());
            menuView.mOnMenuItemClickListener = new p_2(this);
            addView(menuView);
        }
        return menuView.getMenu();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
