package app.chat.widgets;

import android.view.View;

import chat.tasks.ChatFragment;

/** A tap on a display card's bubble or image: the screen opens the card's image. */
public final class MessageClickListener implements View.OnClickListener {
    public final DisplayCardViewHolder holder;
    public final ChatFragment fragment;

    public MessageClickListener(DisplayCardViewHolder holder, ChatFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    public MessageClickListener(ChatFragment fragment, DisplayCardViewHolder holder) {
        this(holder, fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onMessageClick(holder.currentMessage);
    }
}
