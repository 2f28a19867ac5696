package app.chat.widgets;

import android.view.View;
import android.widget.ImageView;

import app.bridge2.l0_2;

/**
 * Holds the card image view; CardElementAdapter assigns image after inflation.
 */
public final class CardImageViewHolder extends l0_2 {

    public ImageView image;

    /**
     * Instantiates a new Widget holder.
     *
     * @param itemView the item view
     */
    public CardImageViewHolder(View itemView) {
        super(itemView);
    }
}
