/*
 * Passes the message to ChatFragment.onMessageClick when the card image is tapped;
 * TextInputHolder.bind creates a new instance on each bind, and the owner's chatActionHandler must
 * be a ChatFragment for the cast to succeed.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

/**
 * Click listener on a message holder: triggers onMessageClick handler.
 */
public final class CardImageClickListener implements View.OnClickListener {
    public final TextInputHolder owner;
    public final Message message;

    public CardImageClickListener(TextInputHolder owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ((ChatFragment) owner.chatActionHandler).onMessageClick(message);
    }
}
