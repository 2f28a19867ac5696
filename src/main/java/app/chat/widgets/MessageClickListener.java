package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

/** A tap on a display card's bubble or image: the screen opens the card's image. */
public final class MessageClickListener implements View.OnClickListener {
    public final DisplayCardViewHolder holder;
    public final ChatFragment fragment;

    public MessageClickListener(DisplayCardViewHolder holder, ChatFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    public Message message;

    // A card holder's image: its listener (the screen) opens the message.
    public MessageClickListener(BaseMessageViewHolder card, Message message) {
        this((DisplayCardViewHolder) null, (ChatFragment) card.messageListener);
        this.message = message;
    }

    public MessageClickListener(ChatFragment fragment, DisplayCardViewHolder holder) {
        this(holder, fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onMessageClick(message != null ? message : holder.currentMessage);
    }
}
