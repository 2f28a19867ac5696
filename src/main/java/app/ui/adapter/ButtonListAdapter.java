/*
 * Shows button rows in a RecyclerView through data binding. onCreateViewHolder wraps an inflated
 * binding in a ButtonViewHolder. onBindViewHolder writes the item into that binding, applies it at
 * once, hides the last row's divider and sets the one shared click listener on each button.
 */
package app.ui.adapter;

import app.statement.binding.ButtonItemBinding;
import app.statement.binding.ButtonItemBindingImpl;

import app.chat.ui.ButtonClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ButtonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element is cast to ButtonListData.Data.T1_2 when bound, so any other type throws
     * ClassCastException there.
     */
    public final List items;

    public final ButtonClickListener clickListener;

    public ButtonListAdapter(ArrayList items, ButtonClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as empty instead of throwing.
        if (items == null) return 0;
        // A non-null list yields one row per item
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        ButtonListData.Data.T1_2 item = (ButtonListData.Data.T1_2) items.get(viewHolder.getAdapterPosition());
        ButtonItemBindingImpl binding = (ButtonItemBindingImpl) viewHolder.binding;
        binding.item = item;
        // The item field is written directly, so its dirty bit is set by hand under the binding's
        // lock before notifyChange and requestRebind.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // Applies the binding now instead of on the scheduled rebind.
        viewHolder.binding.executePendingBindings();
        // With 3 items, only position 2 hides its divider.
        viewHolder.binding.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.binding.button.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.button_item_3, parent, false);
        return new ButtonViewHolder(binding);
    }

}
