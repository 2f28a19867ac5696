// Stand-in for Zoho SalesIQ's chat (conversation) model: its id, status, visitor and attender.
package com.zoho.livechat.android.models;

public class SalesIQChat {
    public String chid;
    public int status;
    public String visitorid;
    public String attenderName;
    public boolean isBotAttender;
    public boolean isTriggeredChat;
    public String convID;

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
}
