// Stand-in for Zoho SalesIQ's floating launcher button: a frame that is its own base button.
package com.zoho.livechat.android.modules.common.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MobilistenToggleFAB extends FrameLayout {
    public MobilistenToggleFAB(Context context) {
        super(context);
    }

    public View getBaseFab() {
        return this;
    }

    public void hide(boolean animate, app.chat.launcher.LauncherHiddenCallback callback) {
        setVisibility(GONE);
        callback.run();
    }

    // Keeps the button hidden while conversations are off.
    public void y() {
        setVisibility(GONE);
    }
}
