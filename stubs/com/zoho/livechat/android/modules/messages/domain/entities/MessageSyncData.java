// Stand-in for Zoho SalesIQ's transcript sync state: whether the oldest message has been received.
package com.zoho.livechat.android.modules.messages.domain.entities;

public class MessageSyncData {
    public final boolean isAllMessagesReceivedFromTop;

    public MessageSyncData() {
        this(false);
    }

    public MessageSyncData(boolean isAllMessagesReceivedFromTop) {
        this.isAllMessagesReceivedFromTop = isAllMessagesReceivedFromTop;
    }
}
