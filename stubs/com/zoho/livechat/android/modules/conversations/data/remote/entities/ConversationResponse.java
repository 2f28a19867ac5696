// Stand-in for Zoho SalesIQ's conversation network entity: its ids.
package com.zoho.livechat.android.modules.conversations.data.remote.entities;

public class ConversationResponse {
    public final String id;
    public final String chatId;
    public final String wmsChatId;

    public ConversationResponse(String id, String chatId, String wmsChatId) {
        this.id = id;
        this.chatId = chatId;
        this.wmsChatId = wmsChatId;
    }
}
