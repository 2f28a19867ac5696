/*
 * Lists past results in result_row layouts. Every bind hands the result, the shared market name
 * and the shared BetListener to the data binding, which drives what the row shows and how it
 * reacts to clicks. The adapter matches LastResultsAdapter apart from its layout and holder type.
 * The list is held by reference, and a null list shows no rows.
 */
package app.betting.adapters;

import app.statement.binding.ResultRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;
import listeners.BetListener;

import com.apps.project5.R;
import com.apps.project5.network.model.LastResultsData;

import java.util.List;

public final class ResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String marketName;
    public final List<LastResultsData.Data.LastResult> items;
    public final BetListener eventHandler;

    public ResultListAdapter(List<LastResultsData.Data.LastResult> items, String marketName, BetListener eventHandler) {
        this.items = items;
        this.marketName = marketName;
        this.eventHandler = eventHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.result_row, parent, false);
        return new ResultRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResultRowHolder rowHolder = (ResultRowHolder) holder;
        // Reads by the holder's adapter position, then sets all three binding variables, so a
        // recycled row keeps nothing from an earlier result.
        LastResultsData.Data.LastResult item = items.get(rowHolder.getAdapterPosition());
        rowHolder.binding.setData(item);
        rowHolder.binding.setMarketName(marketName);
        rowHolder.binding.setListener(eventHandler);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Position ids shift whenever a result is inserted or removed.
        return position;
    }
}
