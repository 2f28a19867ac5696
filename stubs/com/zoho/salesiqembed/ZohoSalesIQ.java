// Stand-in for Zoho SalesIQ's entry class: the theme style of the current mode.
package com.zoho.salesiqembed;

public class ZohoSalesIQ {
    public static class Chat {
        /** Starts a chat: hands back the request. */
        public static Object c(request.ChatRequest request, com.zoho.livechat.android.listeners.ConversationListener listener, Boolean fromWidget, String question) {
            return request;
        }
    }

    public static int getStyleForCurrentThemeMode() {
        return android.R.style.Theme_DeviceDefault_Light;
    }
}
