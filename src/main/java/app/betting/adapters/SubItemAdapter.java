/*
 * Shows one header row per entry of subs. onCreateViewHolder inflates the header layout and stores
 * its binding in a HeaderHolder. onBindViewHolder gives that binding the row's sub, the shared
 * options list and a SubClickListener, all applied on the binding's next rebind. The constructor
 * keeps the lists and the listener by reference.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.click.SubClickListener;
import app.statement.binding.HeaderBinding;
import app.statement.binding.SubItemBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

public final class SubItemAdapter extends BaseAdapter {

    public final SubClickListener listener;
    public final List options;
    public final List subs;

    public SubItemAdapter(ArrayList subs, ArrayList options, SubClickListener subClickListener) {
        this.subs = subs;
        this.options = options;
        this.listener = subClickListener;
    }

    @Override
    public int getItemCount() {
        // A null subs list yields zero rows.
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
        HeaderHolder headerHolder = (HeaderHolder) baseViewHolder;
        // The sub is read once at the holder's current adapter position and reused for the
        // binding.
        TeenPatti20Data.Data.Sub sub = (TeenPatti20Data.Data.Sub) subs.get(headerHolder.getAdapterPosition());
        SubItemBindingImpl binding = (SubItemBindingImpl) headerHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.sub = sub;
        // Bits 8, 2 and 4 are distinct, so after the three steps the flags include 14.
        synchronized (binding) {
            binding.dirtyFlags |= 8L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.options = options;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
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
        HeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.header, viewGroup, false);
        // The holder is built from the root view and gets its binding only afterwards, so binding
        // stays unset until this assignment runs.
        HeaderHolder headerHolder = new HeaderHolder(headerBinding.root);
        headerHolder.binding = headerBinding;
        return headerHolder;
    }
}
