// Stand-in for Zoho SalesIQ's entry class: the theme style of the current mode.
package com.zoho.salesiqembed;

public class ZohoSalesIQ {
    public static int getStyleForCurrentThemeMode() {
        return android.R.style.Theme_DeviceDefault_Light;
    }
}
