package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.bridge2.l0_2;

/**
 * The view fields are filled once by the adapter after creation, not by this constructor.
 */
public final class MarketViewHolder extends l0_2 {
    public TextView timeText;
    public TextView nameText;
    public CardView card;

    public MarketViewHolder(View view) {
        super(view);
    }
}
