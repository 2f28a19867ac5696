// Stand-in for Zoho SalesIQ's message send thread: hands the message to the chat service (server.ChatServer), then
// tells the listener how it went.
package messaging;

import callbacks.CompletionListener;
import registry.FailureListener;
import server.ChatServer;

public class MessageSendThread extends Thread {
    final String content, chatId;
    final CompletionListener listener;

    public MessageSendThread(String content, String visitorId, String messageId, String chatId, CompletionListener listener) {
        this.content = content;
        this.chatId = chatId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            ChatServer.get().send(chatId, content, null, null);
        } catch (RuntimeException e) {
            if (listener instanceof FailureListener) ((FailureListener) listener).onFailure(500, e.getMessage(), null);
            return;
        }
        listener.onSuccess();
    }
}
