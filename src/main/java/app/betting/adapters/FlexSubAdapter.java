/*
 * Lays out sub-market cells in a flexbox RecyclerView. Each cell is bound from a TeenPatti20Data
 * sub, stretched to fill its flex line, and given a PositionClickListener built with this adapter,
 * its position and the code 1. The first cell's title gets its own tint colour. findViewAtPosition
 * turns an adapter position into a child view through the layout manager. It returns null when
 * there is no manager or when the position lies outside the window the manager reports.
 */
package app.betting.adapters;

import app.statement.binding.SubItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import callbacks.ItemClickHandler;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class FlexSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<TeenPatti20Data.Data.Sub> subs;
    public final ItemClickHandler clickHandler;
    public final FlexboxLayoutManager layoutManager;
    public int lastIndex = 0;

    /**
     * Keeps the caller's list by reference, so later changes to it show once the adapter is
     * notified.
     */
    public FlexSubAdapter(Context context, ArrayList<TeenPatti20Data.Data.Sub> subs, ItemClickHandler clickHandler, FlexboxLayoutManager manager) {
        this.context = context;
        this.subs = subs;
        this.clickHandler = clickHandler;
        this.layoutManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sub_item, parent, false);
        SubItemHolder holder = new SubItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubItemHolder cellHolder = (SubItemHolder) holder;
        TeenPatti20Data.Data.Sub item = subs.get(cellHolder.getAdapterPosition());
        cellHolder.binding.setData(item);
        if(cellHolder.binding.root.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams)
        {
            // Let every cell grow to fill its flex line
            ((FlexboxLayoutManager.LayoutParams) cellHolder.binding.root.getLayoutParams()).setFlexGrow(1.0F);
        }

        // Only the first cell is recoloured here; no other branch sets a title colour.
        if (position == 0) {
            cellHolder.binding.title.setTextColor(context.getColor(R.color.sub_title_tint));
        }

        // A new listener is made on every bind, so it always holds the position from the most
        // recent bind of this holder.
        cellHolder.binding.root.setOnClickListener(new PositionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return subs == null ? 0 : subs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View findViewAtPosition(int position) {
        if (layoutManager == null) return null;
        // With V0() = 3 and G() = 4 the window is positions 3 to 6, and position 5 maps to F(2);
        // any position outside it gives null.
        int firstVisible = layoutManager.V0();
        int lastVisible = firstVisible + layoutManager.G() - 1;

        if (position >= firstVisible && position <= lastVisible) {
            return layoutManager.F(position - firstVisible);
        } else {
            return null;
        }
    }
}
