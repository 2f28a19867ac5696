/*
 * Shows one sub_row row per entry of subs. onCreateViewHolder inflates the layout into a
 * SubRowViewHolder. onBindViewHolder gives that row's binding its sub plus the shared options list
 * and listener, and the views show them after the binding's next rebind. The constructor stores
 * all three by reference.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import listeners.BetListener;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.SubRowBinding;
import app.statement.binding.SubRowBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

public final class SubRowAdapter extends BaseAdapter {

    public final BetListener listener;
    public final List options;
    public final List subs;

    public SubRowAdapter(ArrayList subs, ArrayList options, BetListener betListener) {
        this.subs = subs;
        this.options = options;
        this.listener = betListener;
    }

    @Override
    public int getItemCount() {
        // A null subs list yields zero rows instead of an exception.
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
        SubRowViewHolder subRowViewHolder = (SubRowViewHolder) baseViewHolder;
        SubRowBindingImpl binding = (SubRowBindingImpl) subRowViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.sub = (TeenPatti20Data.Data.Sub) subs.get(subRowViewHolder.getAdapterPosition());
        // The sub is taken at the holder's current adapter position. Bits 2, 1 and 4 are distinct,
        // so the flags finish with at least 7.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.options = options;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.listener = listener;
        synchronized (binding) {
            binding.dirtyFlags |= 4L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubRowViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sub_row, viewGroup, false));
    }

    @Override
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(true);
    }
}
