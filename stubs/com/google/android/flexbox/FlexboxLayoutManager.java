// Stand-in for Google Flexbox's FlexboxLayoutManager: wraps a RecyclerView's items into rows and lets items with flexGrow share each row's spare width.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.ItemLayoutParams;

/**
 * Only wrapping rows and flexGrow are modelled here, with no flexShrink, justify or align settings
 * as in the library's FlexboxLayoutManager.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored. The library's constructor likewise defaults to a row direction with
     * wrapping.
     */
    public FlexboxLayoutManager(Context context) {
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean checkLayoutParams(ItemLayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public ItemLayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    // findFirstVisibleItemPosition
    public int V0() {
        return findVisible(true, false);
    }

    @Override
    protected void layoutChildren(int widthSpec, int heightSpec) {
        int width = room(widthSpec, true);
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int n = getChildCount(), start = 0, top = 0;
        while (start < n) {
            // One line: as many items as fit, at least one.
            int end = start, used = 0;
            float grow = 0;
            while (end < n) {
                View child = getChildAt(end);
                if (child.getVisibility() != View.GONE) {
                    measureChild(child, widthSpec, free);
                    int w = place(child, 0, top)[0];
                    if (end > start && width > 0 && used + w > width) break;
                    used += w;
                    grow += ((LayoutParams) child.getLayoutParams()).getFlexGrow();
                }
                end++;
            }
            int spare = Math.max(0, width - used), x = 0, lineHeight = 0;
            for (int k = start; k < end; k++) {
                View child = getChildAt(k);
                if (child.getVisibility() == View.GONE) continue;
                float g = ((LayoutParams) child.getLayoutParams()).getFlexGrow();
                if (grow > 0 && g > 0 && spare > 0) {
                    int extra = (int) (spare * g / grow);
                    child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                }
                int[] size = place(child, x, top);
                x += size[0];
                lineHeight = Math.max(lineHeight, size[1]);
            }
            top += lineHeight;
            start = end;
        }
    }

    /** An item's layout params: flexGrow is its share of its line's spare width. */
    public static class LayoutParams extends ItemLayoutParams {
        private float mFlexGrow;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public float getFlexGrow() {
            return mFlexGrow;
        }

        public void setFlexGrow(float flexGrow) {
            mFlexGrow = flexGrow;
        }
    }
}
