// Stand-in for Zoho SalesIQ's list widget: the messages added at its position.
package widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseViewHolder;

public class ListWidget extends BaseViewHolder {
    public int listPosition;
    public final List<Message> messages = new ArrayList<>();

    public ListWidget(View itemView) {
        super(itemView);
    }

    public void addMessage(int position, Message message) {
        messages.add(Math.min(position, messages.size()), message);
    }
}
