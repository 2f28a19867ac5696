// Stand-in for Zoho SalesIQ's message holder (MessageActionHolder): its handler gets the tapped message.
package app.chat.widgets;

import android.view.View;

import app.bridge2.BaseViewHolder;
import chat.tasks.ChatFragment;

public class MessageActionHolder extends BaseViewHolder {
    public final ChatFragment handler;

    public MessageActionHolder(View itemView, ChatFragment handler) {
        super(itemView);
        this.handler = handler;
    }
}
