// Stand-in for Material NavigationView: a drawer frame holding a header and a menu list; it keeps the window
// insets it is given and the foreground drawn in them.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.bridge2.TargetBridge;
import app.viewsupport.InsetsState;

public class NavigationView extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;
    public final Presenter presenter;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter = new Presenter(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(presenter.headerLayout);
        column.addView(presenter.menuView);
        addView(column);
        // Window insets go through TargetBridge's NavigationView insets role.
        setOnApplyWindowInsetsListener((view, insets) -> new TargetBridge(this).onApplyWindowInsets(view, new InsetsState(insets)).impl.insets);
    }

    /** Stand-in for NavigationMenuPresenter: the header and menu views and the top padding they share. */
    public static class Presenter {
        public final LinearLayout headerLayout;
        public final LinearLayout menuView;
        public int paddingTopDefault;
        public boolean isBehindStatusBar = true;

        Presenter(Context context) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.VERTICAL);
        }
    }
}
