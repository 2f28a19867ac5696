/*
 * Shows a list of casino book bets in a RecyclerView. onCreateViewHolder inflates bet_item through
 * data binding and stores the binding and its row_view on a BetHolder, and onBindViewHolder pushes
 * one bet into that binding and colours the row by bet type. The close and edit buttons of every
 * row share one click listener, and each button carries its bet as the view tag, so a single
 * handler gets the bet from the clicked view. The bets field is public and can be replaced.
 */
package app.betting.adapters;

import app.statement.binding.BetItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;
import handlers.BookHandler;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;

import java.util.List;

public final class BetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;
    /**
     * Held by reference, not copied; a null list counts as empty in getItemCount.
     */
    public List<CasinoBookData.Data.Bet> bets;
    public final BookHandler bookHandler;

    public BetAdapter(List<CasinoBookData.Data.Bet> bets, View.OnClickListener clickListener, BookHandler bookHandler) {
        this.bets = bets;
        this.clickListener = clickListener;
        this.bookHandler = bookHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BetItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bet_item, parent, false);
        final BetHolder holder = new BetHolder(binding.getRoot());
        holder.binding = binding;
        // Looked up once per holder, so a bind does not search the view tree again.
        holder.rowView = binding.getRoot().findViewById(R.id.row_view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BetHolder betHolder = (BetHolder) holder;
        CasinoBookData.Data.Bet item = bets.get(betHolder.getAdapterPosition());
        betHolder.binding.setData(item);

        // Compared ignoring case, so "Back" and "BACK" both get the back colour; every other value
        // gets the lay colour.
        if (item.btype.equalsIgnoreCase("back")) {
            betHolder.rowView.setBackgroundColor(betHolder.rowView.getContext().getResources().getColor(R.color.back_row));
        } else {
            betHolder.rowView.setBackgroundColor(betHolder.rowView.getContext().getResources().getColor(R.color.lay_row));
        }

        // Tags are reset on every bind, so a recycled row's buttons carry the bet now shown rather
        // than an earlier one.
        betHolder.binding.close.setTag(item);
        betHolder.binding.close.setOnClickListener(clickListener);

        betHolder.binding.edit.setTag(item);
        betHolder.binding.edit.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return bets == null ? 0 : bets.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when bets are inserted or removed.
        return position;
    }
}
