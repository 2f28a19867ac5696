// Stand-in for Zoho SalesIQ's merged task lambda (kind 8: open the chat in its session).
package jobs;

import com.zoho.livechat.android.models.SalesIQChat;

import app.core.ChatSessionManager;

public class ChatTask implements Runnable {
    final ChatSessionManager sessionManager;
    final SalesIQChat chat;
    final int kind;

    public ChatTask(ChatSessionManager sessionManager, SalesIQChat chat, int kind) {
        this.sessionManager = sessionManager;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public void run() {
        sessionManager.open(chat);
    }
}
