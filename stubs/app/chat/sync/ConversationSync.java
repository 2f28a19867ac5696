// Stand-in for Zoho SalesIQ's conversation sync: sends the chat's draft to the chat service.
package app.chat.sync;

import com.zoho.livechat.android.models.SalesIQChat;

import server.ChatServer;

public final class ConversationSync {
    public static void syncConversation(SalesIQChat chat) {
        if (chat != null) ChatServer.get().saveDraft(chat.chid, chat.draft);
    }
}
