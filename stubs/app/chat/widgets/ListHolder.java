// Stand-in for Zoho SalesIQ's chat list row: the message it shows.
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.bridge2.BaseViewHolder;

public class ListHolder extends BaseViewHolder {
    public Message message;

    public ListHolder(View itemView) {
        super(itemView);
    }
}
