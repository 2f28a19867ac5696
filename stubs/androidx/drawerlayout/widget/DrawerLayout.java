// Stand-in for AndroidX DrawerLayout: a frame whose first child is the content and whose other children are
// drawers; an open drawer dims the content with the scrim colour, closeDrawer hides it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void closeDrawer(View drawer, boolean animate) {
        if (!animate) {
            drawer.setVisibility(GONE);
            return;
        }
        float away = drawer.getLeft() < getWidth() / 2 ? -drawer.getWidth() : drawer.getWidth();
        drawer.animate().translationX(away).withEndAction(() -> {
            drawer.setVisibility(GONE);
            drawer.setTranslationX(0);
        });
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (indexOfChild(child) > 0 && child.getVisibility() == VISIBLE) canvas.drawColor(scrimColor);
        return super.drawChild(canvas, child, drawingTime);
    }
}
