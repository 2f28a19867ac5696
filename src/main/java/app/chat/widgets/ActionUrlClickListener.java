/*
 * Opens an action's link when its row is tapped. It passes the link and the tapped view's context
 * to LiveChatUtil.handleUri.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ActionUrlClickListener implements View.OnClickListener {

    public final Message.Meta.DisplayCard.Action action;

    public ActionUrlClickListener(Message.Meta.DisplayCard.Action action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The link is read from the action at click time.
        LiveChatUtil.handleUri(v.getContext(), action.getLink());
    }
}
