/*
 * Submits a star rating to the chat screen when run: the rating, as its decimal text, goes through
 * the holder's chatFragment as a WidgetStarRating input, in both string positions.
 */
package app.chat.widgets;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * Task that submits a star rating selection to the chat fragment.
 */
public final class StarRatingRunnable implements Runnable {
    public final OptionsHolder holder;
    public final int rating;

    public StarRatingRunnable(OptionsHolder holder, int rating) {
        this.holder = holder;
        this.rating = rating;
    }

    @Override
    public final void run() {
        String ratingLabel = String.valueOf(this.rating);
        holder.chatFragment
                .submitInput(ratingLabel, Message.f.WidgetStarRating, ratingLabel, null);
    }
}
