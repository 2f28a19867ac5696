// Stand-in for Google's FlexboxLayout: lays its children out in a row that wraps onto new lines.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Children are always wrapped onto new lines, left to right, with no grow, shrink or alignment.
 * The library's FlexboxLayout does not wrap by default and supports those settings.
 */
public class FlexboxLayout extends ViewGroup {
    private int widest;

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = place(maxWidth, widthMeasureSpec, heightMeasureSpec, false);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? maxWidth : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, 0, 0, true);
    }

    /** Measures or lays out the children line by line; returns the height they take. */
    private int place(int maxWidth, int widthSpec, int heightSpec, boolean layout) {
        int right = maxWidth - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (!layout) measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                int left = x + lp.leftMargin, top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, x - getPaddingLeft());
        }
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get plain MarginLayoutParams here, unlike the library, whose own
        // FlexboxLayout.LayoutParams also carry flex attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
