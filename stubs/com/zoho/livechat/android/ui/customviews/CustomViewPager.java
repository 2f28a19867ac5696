// Stand-in for Zoho SalesIQ's view pager whose swiping can be turned off.
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
