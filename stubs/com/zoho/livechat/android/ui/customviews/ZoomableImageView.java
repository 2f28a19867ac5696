// Stand-in for Zoho SalesIQ's zoomable image view: an image view that fits its image once zoom is set up.
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    /** Whether zooming is on. */
    public boolean S;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets up zooming (obfuscated name).
    public void e(Context context) {
        setScaleType(ScaleType.FIT_CENTER);
    }
}
