/*
 * Shows one item_detail_2 row per entry of subs. onCreateViewHolder inflates the layout into an
 * ItemDetailViewHolder. onBindViewHolder gives that row's binding its sub plus the shared options
 * list and listener, applied at the binding's next rebind. All three inputs are held by reference
 * from the constructor.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import listeners.BetListener;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.ItemDetailBinding;
import app.statement.binding.ItemDetailBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

public final class ItemDetailAdapter extends BaseAdapter {

    public final BetListener listener;
    public final List options;
    public final List subs;

    public ItemDetailAdapter(ArrayList subs, ArrayList options, BetListener betListener) {
        this.subs = subs;
        this.options = options;
        this.listener = betListener;
    }

    @Override
    public int getItemCount() {
        // A null subs list yields zero rows rather than a NullPointerException.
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
        ItemDetailViewHolder itemDetailViewHolder = (ItemDetailViewHolder) baseViewHolder;
        ItemDetailBindingImpl binding = (ItemDetailBindingImpl) itemDetailViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.sub = (TeenPatti20Data.Data.Sub) subs.get(itemDetailViewHolder.getAdapterPosition());
        // The sub is read at the holder's current adapter position. The three bits set here (2, 1,
        // 4) are distinct, so the flags end with at least 7.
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
        return new ItemDetailViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_detail_2, viewGroup, false));
    }

    @Override
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(true);
    }
}
