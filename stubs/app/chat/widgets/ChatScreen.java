// Stand-in for Zoho SalesIQ's chat screen: its session holder.
package app.chat.widgets;

import app.core.ChatSessionManager;

public class ChatScreen {
    public final SessionHolder sessionHolder = new SessionHolder();

    public static class SessionHolder {
        public final ChatSessionManager sessionManager = new ChatSessionManager();
    }
}
