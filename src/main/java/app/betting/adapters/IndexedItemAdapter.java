/*
 * Shows one indexed_item row per entry of subs. onCreateViewHolder inflates the layout into an
 * OptionHolder. onBindViewHolder gives that row's binding its position, its sub, and the shared
 * options list and listener, which take effect on the binding's next rebind. The lists and the
 * listener are kept by reference from the constructor.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import listeners.BetListener;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.IndexedItemBinding;
import app.statement.binding.IndexedItemBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

public final class IndexedItemAdapter extends BaseAdapter {

    public final BetListener listener;
    public final List options;
    public final List subs;

    public IndexedItemAdapter(ArrayList subs, ArrayList options, BetListener betListener) {
        this.subs = subs;
        this.options = options;
        this.listener = betListener;
    }

    @Override
    public int getItemCount() {
        // A null subs list gives zero rows instead of an exception.
        if (this.subs == null) {
            return 0;
        }
        return this.subs.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        OptionHolder optionHolder = (OptionHolder) baseViewHolder;
        IndexedItemBindingImpl binding = (IndexedItemBindingImpl) optionHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.index = Integer.valueOf(i);
        // The index is the zero-based bind position, so the first row gets 0. The bits used here
        // (2, 1, 4, 8) are distinct, so all four end up set.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.sub = (TeenPatti20Data.Data.Sub) subs.get(optionHolder.getAdapterPosition());
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.options = options;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.listener = listener;
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.indexed_item, viewGroup, false));
    }

    @Override
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(true);
    }
}
