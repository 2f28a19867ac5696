// Stand-in for Zoho SalesIQ's attachment message holder: its message, the chat it belongs to, and its action that answers the callback.
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;
import chatactions.ChatActionHandler;
import kotlin.jvm.functions.Function2;
import widgets.MessagesWidget;

public class AttachmentMessageHolder extends MessagesWidget {
    public Object chatRef, dataRef;
    public Message message;
    public ChatFragment chatFragment;

    public AttachmentMessageHolder(View itemView) {
        super(itemView);
    }

    // The action hands its message back as the response.
    @SuppressWarnings("unchecked")
    public void dispatchAction(Object chat, Message message, Object data, ChatActionHandler handler, Object callback) {
        ((Function2<Object, Object, Object>) callback).invoke(true, message);
    }
}
