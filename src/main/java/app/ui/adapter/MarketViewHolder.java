/*
 * Plain row holder whose time, name and card fields stay null until
 * MarketListAdapter.onCreateViewHolder assigns them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public TextView timeText;
    public TextView nameText;
    public CardView card;

    public MarketViewHolder(View view) {
        super(view);
    }
}
