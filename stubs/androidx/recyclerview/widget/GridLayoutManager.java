// Stand-in for AndroidX GridLayoutManager: lays a RecyclerView's items out in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, false);
        // No span count check here; AndroidX's GridLayoutManager throws IllegalArgumentException
        // for a span count below 1.
        this.spanCount = spanCount;
    }

    @Override
    protected void layoutChildren(int widthSpec, int heightSpec) {
        int cell = room(widthSpec, true) / spanCount;
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cell + mRecyclerView.getPaddingLeft() + mRecyclerView.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int column = 0, top = 0, rowHeight = 0;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child.getVisibility() == View.GONE) continue;
            measureChild(child, cellSpec, free);
            rowHeight = Math.max(rowHeight, place(child, column * cell, top)[1]);
            if (++column == spanCount) {
                column = 0;
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
