/*
 * Sums its columns' current widths and asks for a new layout only when that sum differs from the
 * width last recorded, so callers edit the public column list and then call relayoutIfNeeded.
 */
package com.apps.project5.helpers.custom_views;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ui.anim.TickerColumn;

/** A ticking text: its character columns; a width change asks for a new layout. */
public class TickerCustomView extends View {
    public final ColumnManager columnManager = new ColumnManager();
    private float laidOutWidth;

    public TickerCustomView(Context context) {
        super(context);
    }

    public static class ColumnManager {
        public final List<TickerColumn> columns = new ArrayList<>();

        float width() {
            float width = 0;
            for (TickerColumn column : columns) width += column.currentWidth;
            return width;
        }
    }

    /**
     * The float compare is exact, so any change in width triggers a layout. Example: columns of 10
     * and 12.5 sum to 22.5, so from 0 it records 22.5 and asks once, and a repeat call asks
     * nothing. With no columns the sum is 0, which matches the start value, so nothing is
     * requested.
     */
    public void relayoutIfNeeded() {
        float width = columnManager.width();
        if (width != laidOutWidth) {
            laidOutWidth = width;
            requestLayout();
        }
    }
}
