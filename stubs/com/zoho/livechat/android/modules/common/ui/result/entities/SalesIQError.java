// Stand-in for Zoho SalesIQ's UI error kinds: d is the one for a call that lacks the microphone permission.
package com.zoho.livechat.android.modules.common.ui.result.entities;

public class SalesIQError {
    public static final SalesIQError d = new SalesIQError();
}
