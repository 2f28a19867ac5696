// Stand-in for AndroidX RecyclerView's FastScroller (renamed): the thumb geometry a scroll listener updates; state 0 hidden,
// 1 visible, when it draws the vertical thumb.
package app.bridge2;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws only a 12-pixel translucent vertical thumb while state is 1; unlike FastScroller, it draws
 * no track or horizontal thumb and handles no touch.
 */
public class FastScrollbar extends RecyclerView.ItemDecoration {
    public RecyclerView recyclerView;
    public int recyclerViewWidth, recyclerViewHeight, scrollbarMinimumRange, state;
    public boolean needVerticalScrollbar, needHorizontalScrollbar;
    public int verticalThumbCenterY, verticalThumbHeight, horizontalThumbCenterX, horizontalThumbWidth;

    public FastScrollbar(RecyclerView list) {
        recyclerView = list;
        list.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            recyclerViewWidth = right - left;
            recyclerViewHeight = bottom - top;
        });
        list.addOnScrollListener(new ScrollDispatcher(0, this));
        list.i(this);
        list.setWillNotDraw(false);
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (state != 1 || !needVerticalScrollbar) return;
        Paint paint = new Paint();
        paint.setColor(0x80000000);
        int top = parent.getScrollY() + verticalThumbCenterY - verticalThumbHeight / 2;
        canvas.drawRect(recyclerViewWidth - 12, top, recyclerViewWidth, top + verticalThumbHeight, paint);
    }
}
