// Stand-in for Zoho SalesIQ's message list widget: the message waiting for an answer and the messages added at a position.
package widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseViewHolder;

public class MessagesWidget extends BaseViewHolder {
    public Message pendingMessage;
    public int anchorPosition;
    public final List<Message> messages = new ArrayList<>();

    public MessagesWidget(View itemView) {
        super(itemView);
    }

    public void addMessage(int position, Message message) {
        messages.add(Math.min(position, messages.size()), message);
    }
}
