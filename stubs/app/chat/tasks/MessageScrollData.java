// Stand-in for Zoho SalesIQ's scroll history entry: a message and its offset from the list's bottom.
package app.chat.tasks;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public class MessageScrollData {
    public final Message message;
    public final int offset;

    public MessageScrollData(Message message, int offset) {
        this.message = message;
        this.offset = offset;
    }
}
