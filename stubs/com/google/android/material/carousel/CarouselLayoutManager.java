// Stand-in for Material's CarouselLayoutManager: a horizontal row of a RecyclerView's items.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {

    public CarouselLayoutManager() {
        super(HORIZONTAL, false);
    }

    // refreshKeylineState: lays the items out again.
    public void z0() {
        requestLayout();
    }
}
