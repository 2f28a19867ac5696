/*
 * Binds rows of R.layout.teen_card, one per entry of primarySubs. Each row gets the entries at its
 * position from primarySubs, secondarySubs and tertiarySubs, the shared flag list and the owning
 * TeenTestFragment. onBindViewHolder writes values straight into the generated TeenCardBindingImpl
 * with a dirty bit each, then passes the fragment through the binding's setter. Lists are kept by
 * reference, so caller changes show on the next bind.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import binding.TeenCardBinding;
import binding.TeenCardBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.views.dcasino.teen.TeenTestFragment;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class TeenCardAdapter extends RecyclerAdapter {
    public final List flagList;
    public final TeenTestFragment fragment;
    public final List primarySubs;
    public final List secondarySubs;
    public final List tertiarySubs;

    /**
     * secondarySubs and tertiarySubs must hold at least as many entries as primarySubs, because
     * each row reads all three at its position.
     */
    public TeenCardAdapter(ArrayList primarySubs, ArrayList secondarySubs, ArrayList tertiarySubs, ArrayList flagList, TeenTestFragment teenTestFragment) {
        this.primarySubs = primarySubs;
        this.secondarySubs = secondarySubs;
        this.tertiarySubs = tertiarySubs;
        this.flagList = flagList;
        this.fragment = teenTestFragment;
    }

    @Override
    public final int getItemCount() {
        List list = this.primarySubs;
        return list == null ? 0 : list.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever entries are inserted or removed
        // ahead of it.
        return position;
    }

    @Override
    public final void setHasStableIds(boolean enabled) {
        // The argument is ignored and stable ids are always switched on, paired with the
        // position-based ids from getItemId.
        super.setHasStableIds(true);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        TeenSubViewHolder teenSubViewHolder = (TeenSubViewHolder) baseViewHolder;
        // each value is stored on the binding, marked dirty and rebound
        TeenCardBindingImpl bindingImpl = (TeenCardBindingImpl) teenSubViewHolder.binding;
        bindingImpl.primarySub = (TeenPatti20Data.Data.Sub) this.primarySubs.get(position);
        synchronized (bindingImpl) {
            // The bits 0x20, 2, 4 and 0x40 used in this method mark primarySub, secondarySub,
            // tertiarySub and flags as changed.
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.secondarySub = (TeenPatti20Data.Data.Sub) this.secondarySubs.get(position);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.tertiarySub = (TeenPatti20Data.Data.Sub) this.tertiarySubs.get(position);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // Every row is given the same flag list object rather than one entry of it.
        bindingImpl.flags = this.flagList;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        teenSubViewHolder.binding.setFragment(this.fragment);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TeenSubViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.teen_card, viewGroup, false));
    }
}
