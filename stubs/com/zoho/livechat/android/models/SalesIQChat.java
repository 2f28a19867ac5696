// Stand-in for Zoho SalesIQ's chat (conversation) model: its ids, status and draft.
package com.zoho.livechat.android.models;

public class SalesIQChat {
    public String chid, visitorid, convID, rchatid, draft;
    public int status;

    public SalesIQChat(String chid, int status) {
        this.chid = chid;
        this.status = status;
    }

    public String getChid() {
        return chid;
    }

    public int getStatus() {
        return status;
    }

    public String getVisitorid() {
        return visitorid;
    }

    public String getConvID() {
        return convID;
    }

    public String getRchatid() {
        return rchatid;
    }
}
