/*
 * Feeds a RecyclerView of tab rows. The row count comes from subs, and each bound row takes the
 * entries at its position from subs, subsOne and subsTwo. It hands them to the row's TabBinding
 * along with the shared flags and highlights lists and the click handler. onCreateViewHolder
 * inflates R.layout.tab and wraps it in a TabViewHolder. onBindViewHolder writes values straight
 * into the generated binding's fields, setting a dirty bit for each so the layout re-evaluates its
 * expressions. The lists are kept by reference, so changes the caller makes to them show on the
 * next bind.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.TabBinding;
import binding.TabBindingImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import actions.ActionHandler;
import app.bridge2.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class ActionAdapter extends RecyclerAdapter {
    public final List flags;
    public final List highlights;
    public final ActionHandler clickListener;
    public final List subs, subsOne, subsTwo;

    /**
     * All arguments are stored as given. subsOne and subsTwo must hold at least as many entries as
     * subs, because each row reads all three at the same position.
     */
    public ActionAdapter(ArrayList highlights, ArrayList subs, ArrayList subsOne, ArrayList subsTwo, ArrayList flags, ActionHandler actionHandler) {
        this.highlights = highlights;
        this.subs = subs;
        this.subsOne = subsOne;
        this.subsTwo = subsTwo;
        this.flags = flags;
        this.clickListener = actionHandler;
    }

    @Override
    public final int getItemCount() {
        List list = this.subs;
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
        TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
        // each value is stored on the binding, marked dirty and rebound
        TabBindingImpl bindingImpl = (TabBindingImpl) tabViewHolder.binding;
        // highlights and the row position reach the binding only when highlights is non-empty.
        // Otherwise a recycled row keeps the highlights and position it was last given.
        List list = this.highlights;
        if (list != null && list.size() != 0) {
            bindingImpl.highlights = this.highlights;
            synchronized (bindingImpl) {
                // The bits 0x20, 1, 0x10 and 0x40 used here mark highlights, position, flags and
                // sub as changed.
                bindingImpl.dirtyFlags |= 0x20L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            bindingImpl.position = Integer.valueOf(position);
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
        }
        bindingImpl.flags = this.flags;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.sub = (TeenPatti20Data.Data.Sub) this.subs.get(position);
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // The remaining values go through the binding's setters instead of direct field writes.
        tabViewHolder.binding.setSubOne((TeenPatti20Data.Data.Sub) this.subsOne.get(position));
        tabViewHolder.binding.setSubTwo((TeenPatti20Data.Data.Sub) this.subsTwo.get(position));
        tabViewHolder.binding.setActionHandler(this.clickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tab, viewGroup, false);
        return new TabViewHolder(tabBinding);
    }
}
