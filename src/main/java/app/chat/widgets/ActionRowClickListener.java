/*
 * Forwards a click on a row to ChatFragment.onMessageClick with the message given at construction;
 * the holder's chatActionHandler must be a ChatFragment, or the cast throws ClassCastException.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

public final class ActionRowClickListener implements View.OnClickListener {
    public final ActionHolder holder;
    public final Message message;

    public ActionRowClickListener(ActionHolder holder, Message message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ((ChatFragment) holder.chatActionHandler).onMessageClick(message);
    }
}
