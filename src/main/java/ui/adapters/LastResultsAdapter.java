/*
 * Shows a list of Result items, one last_result row per item. onCreateViewHolder inflates the
 * row's binding into an ItemBindingViewHolder. onBindViewHolder then hands that binding the row's
 * Result, plus the label and ContentSettings that every row shares.
 */
package ui.adapters;

import androidx.databinding.DataBindingUtil;
import bindings.LastResultBinding;
import bindings.LastResultBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.apps.project5.R;

import recycler.BaseRecyclerAdapter;
import app.bridge2.BaseViewHolder;

import com.apps.project5.network.model.LastResultsData.Data.Result;

import settings.ContentSettings;

import java.util.List;

public final class LastResultsAdapter extends BaseRecyclerAdapter {

    /**
     * Raw list whose elements must be Result objects; getItemCount treats a null list as empty.
     */
    public final List items;
    public final String label;
    public final ContentSettings listener;

    public LastResultsAdapter(List items, String label, ContentSettings listener) {
        this.items = items;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so no bind call ever reads from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item keeps its id only while it stays at the same index.
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemBindingViewHolder h = (ItemBindingViewHolder) holder;
        // Reads the item at the holder's adapter position rather than at the position argument.
        Result item = (Result) items.get(h.getAdapterPosition());
        // each value: store it, mark its dirty bit, then ask the binding to rebind
        LastResultBindingImpl binding = (LastResultBindingImpl) h.binding;
        // Bits 4, 1 and 2 flag result, label and settings in turn.
        binding.result = item;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.label = label;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.settings = listener;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.last_result, parent, false));
    }
}
