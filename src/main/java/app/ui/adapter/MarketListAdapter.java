/*
 * Lists markets as cards showing name and time, and highlights the card whose id equals
 * selectedMarketId. onCreateViewHolder inflates a row and finds its three views once.
 * onBindViewHolder fills them and sets a ClickDispatcher built from this adapter and the row's
 * market.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.Worli3MarketData;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.chat.widgets.ClickDispatcher;

public final class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Elements are cast to Worli3MarketData.Data when bound. getItemCount reads the size without a
     * null check, so the list must not be null.
     */
    public List markets;

    /**
     * The value -1 highlights nothing unless a market id is -1. Colours are chosen at bind time,
     * so a new value shows only on rows bound later.
     */
    public long selectedMarketId;

    public MarketListAdapter(Context context, ArrayList markets) {
        this.selectedMarketId = -1L;
        this.context = context;
        this.markets = markets;
    }

    @Override
    public final int getItemCount() {
        return markets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder marketListViewHolder = (MarketViewHolder) holder;
        Worli3MarketData.Data marketData = (Worli3MarketData.Data) markets.get(position);
        marketListViewHolder.nameText.setText(marketData.getMname());
        marketListViewHolder.timeText.setText(marketData.getPtime());
        CardView cardView = marketListViewHolder.card;
        if (marketData.getMid() == selectedMarketId) {
            cardView.setCardBackgroundColor(context.getColor(R.color.market_card_background));
        } else {
            // Unselected cards get a fixed colour, which overwrites any highlight left on a
            // recycled card.
            cardView.setCardBackgroundColor(Color.parseColor("#3C444B"));
        }
        marketListViewHolder.itemView.setOnClickListener(new ClickDispatcher(4, this, marketData));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MarketViewHolder viewHolder = new MarketViewHolder(LayoutInflater.from(context).inflate(R.layout.market_list_item, parent, false));
        viewHolder.nameText = viewHolder.itemView.findViewById(R.id.nameText);
        viewHolder.timeText = viewHolder.itemView.findViewById(R.id.timeText);
        viewHolder.card = viewHolder.itemView.findViewById(R.id.card);
        return viewHolder;
    }

}
