// Stand-in for Zoho SalesIQ's call media response: who performed the call action.
package com.zoho.livechat.android.modules.calls.data.model;

public class MediaResponse {
    public Boolean performedByVisitor;
}
