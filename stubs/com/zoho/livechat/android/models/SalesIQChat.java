// Stand-in for Zoho SalesIQ's chat (conversation) model: its ids, status, visitor, attender and draft.
package com.zoho.livechat.android.models;

public class SalesIQChat {
    public String chid, rchatid, draft;
    public int status;
    public String visitorid;
    public String attenderName;
    public boolean isBotAttender;
    public boolean isTriggeredChat;
    public String convID;
    /** The help article the chat offers, if any. */
    public String helpArticle;
    public Long lastmsgtime;
    public String departmentName;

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
