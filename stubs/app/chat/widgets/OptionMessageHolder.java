// Stand-in for Zoho SalesIQ's message holder (OptionMessageHolder): its handler gets the tapped message.
package app.chat.widgets;

import android.view.View;

import app.bridge2.BaseViewHolder;
import chat.tasks.ChatFragment;

public class OptionMessageHolder extends BaseViewHolder {
    public final ChatFragment handler;

    public OptionMessageHolder(View itemView, ChatFragment handler) {
        super(itemView);
        this.handler = handler;
    }
}
