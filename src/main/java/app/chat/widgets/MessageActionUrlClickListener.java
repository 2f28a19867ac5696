/*
 * Opens the link of one message action when its row is tapped. The link is read from the action at
 * click time, not when the listener is built.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class MessageActionUrlClickListener implements View.OnClickListener {

    public final Message.Meta.DisplayCard.Action action;

    public MessageActionUrlClickListener(Message.Meta.DisplayCard.Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        LiveChatUtil.openUrl(action.getLink());
    }
}
