// Stand-in for Material SideSheetBehavior: the sheet's state (3 expanded, 5 hidden, 2 settling) and the drag
// helper that settles it.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> {
    public int state = 5;
    public ViewDragHelper viewDragHelper;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
