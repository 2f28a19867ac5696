/*
 * On tap, builds a ChatTask from the chat screen's session manager, this chat and the code 8. It
 * submits the task to an executor service through LiveChatUtil, so the work does not run in the
 * click handler.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import jobs.ChatTask;
import app.core.ChatSessionManager;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatScreen chatScreen;
    public final SalesIQChat chat;

    public ChatClickListener(ChatScreen chatScreen, SalesIQChat chat) {
        this.chatScreen = chatScreen;
        this.chat = chat;
    }

    @Override
    public void onClick(View view) {
        // The session manager is read at click time, so whichever one the screen holds then is
        // used.
        ChatSessionManager sessionManager = this.chatScreen.sessionHolder.sessionManager;
        LiveChatUtil.submitTaskToExecutorServiceSafely(new ChatTask(sessionManager, chat, 8));
    }
}
