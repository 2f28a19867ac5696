package app.chat.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a card label row; label and container are assigned by the code that inflates it.
 */
public final class CardLabelViewHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public RelativeLayout container;

    /**
     * Instantiates a new Widget holder.
     *
     * @param itemView the item view
     */
    public CardLabelViewHolder(View itemView) {
        super(itemView);
    }
}
