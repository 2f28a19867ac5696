// Stand-in for Zoho SalesIQ's home screen (obfuscated members): its views (T), the search state (a0) and what it is handed.
package com.zoho.livechat.android.modules.common.ui.activities;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

import app.core.I_2;

public class SalesIQActivity extends Activity {
    public boolean a0 = true;
    public Binding T;
    public Object title;
    public boolean toolbarCollapsed;
    public int tab = -1;
    public WindowInsets insets;
    public I_2 current;

    public static class Binding {
        public CoordinatorLayout a;
        public View d;
        public MobilistenToggleFAB f;
        public MaterialToolbar h;
        public TabLayout j;
        public CustomViewPager k;
    }

    public void C(Object title) {
        this.title = title;
    }

    public void A(boolean collapsed, CoordinatorLayout root, MaterialToolbar toolbar, View content) {
        toolbarCollapsed = collapsed;
    }

    public void Q(int tab) {
        this.tab = tab;
    }

    public void T(WindowInsets insets) {
        this.insets = insets;
    }

    public I_2 E() {
        return current;
    }
}
