// Stand-in for AndroidX RecyclerView's FastScroller (renamed): the thumb geometry a scroll listener updates; state 0 hidden, 1 visible.
package app.bridge2;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollbar {
    public RecyclerView recyclerView;
    public int recyclerViewWidth, recyclerViewHeight, scrollbarMinimumRange, state;
    public boolean needVerticalScrollbar, needHorizontalScrollbar;
    public int verticalThumbCenterY, verticalThumbHeight, horizontalThumbCenterX, horizontalThumbWidth;

    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) recyclerView.invalidate();
    }
}
