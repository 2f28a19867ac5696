// Stand-in for Zoho SalesIQ's client-action timer callback.
package com.zoho.livechat.android.listeners;

import clientactions.ActionState;

public interface LoaderTimerListener {
    void onFinish(ActionState state);

    void onTick(int secondsLeft);
}
