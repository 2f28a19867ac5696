// Stand-in for Zoho SalesIQ's visitor tracking settings.
package com.zoho.salesiqembed.android.tracking;

public final class UTSUtil {
    public static boolean trackingEnabled = true, waitForWidgetInteraction;

    public static boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public static boolean shouldWaitForWidgetInteractionTrigger() {
        return waitForWidgetInteraction;
    }
}
