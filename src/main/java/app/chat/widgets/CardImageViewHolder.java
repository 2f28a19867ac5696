package app.chat.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the card image view; CardElementAdapter assigns image after inflation.
 */
public final class CardImageViewHolder extends RecyclerView.ViewHolder {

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
