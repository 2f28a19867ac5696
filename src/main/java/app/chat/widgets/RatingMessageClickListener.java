package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * Click listener in OptionsHolder: passes the message to the fragment's onMessageClick handler.
 */
public final class RatingMessageClickListener implements View.OnClickListener {
    public final OptionsHolder holder;
    public final Message message;

    public RatingMessageClickListener(OptionsHolder holder, Message message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Calls the holder's fragment field directly with no cast, so that field must be set
        // before any click arrives.
        holder.fragment.onMessageClick(message);
    }
}
