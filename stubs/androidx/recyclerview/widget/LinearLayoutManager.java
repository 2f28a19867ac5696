// Stand-in for AndroidX LinearLayoutManager: stacks a RecyclerView's items in a column or a row, optionally from the end.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager() {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    protected void layoutChildren(int widthSpec, int heightSpec) {
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        boolean vertical = orientation == VERTICAL;
        int n = getChildCount(), offset = 0;
        for (int k = 0; k < n; k++) {
            View child = getChildAt(reverseLayout ? n - 1 - k : k);
            if (child.getVisibility() == View.GONE) continue;
            measureChild(child, vertical ? widthSpec : free, vertical ? free : heightSpec);
            int[] size = vertical ? place(child, 0, offset) : place(child, offset, 0);
            offset += vertical ? size[1] : size[0];
        }
    }

    // findViewByPosition: each position is laid out as the child of that index.
    public View B(int position) {
        // Any in-range position gives a view here, even one scrolled out of sight; the library's
        // findViewByPosition gives null for items it has not laid out.
        return mRecyclerView == null || position < 0 || position >= mRecyclerView.getChildCount() ? null : mRecyclerView.getChildAt(position);
    }

    // findFirstVisibleItemPosition
    public int Z0() {
        return findVisible(true, false);
    }

    // findFirstCompletelyVisibleItemPosition
    public int W0() {
        return findVisible(true, true);
    }

    // findLastCompletelyVisibleItemPosition
    public int a1() {
        return findVisible(false, true);
    }

    // findLastVisibleItemPosition
    public int b1() {
        return findVisible(false, false);
    }
}
