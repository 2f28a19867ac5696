// Stand-in for Zoho SalesIQ's ZohoLiveChat: the application it runs in.
package com.zoho.livechat.android;

import android.app.ActivityThread;
import android.app.Application;

public class ZohoLiveChat {
    public static Application getApplicationManager() {
        return ActivityThread.currentApplication();
    }
}
