package app.chat.widgets;

import android.view.View;

import chat.tasks.ChatFragment;

/**
 * Passes the message and the holder's adapter position to the owner's action handler. The handler must be
 * a ChatFragment or the cast throws.
 */
public final class CardElementClickListener implements View.OnClickListener {

    public final CardElementAdapter adapter;
    public final CardImageViewHolder cardHolder;

    public CardElementClickListener(CardElementAdapter adapter, CardImageViewHolder cardImageViewHolder) {
        this.adapter = adapter;
        cardHolder = cardImageViewHolder;
    }

    @Override
    public void onClick(View v) {
        ((ChatFragment) adapter.owner.actionHandler).onCardElementClick(adapter.message, cardHolder.getAdapterPosition());
    }
}
