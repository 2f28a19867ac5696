/*
 * Lists super-over rules as super_over rows, each showing the card and ball values of one
 * SuperOverRulesData.Data entry. The holder is created around the inflated root view and then
 * given its binding. Binding copies the two values in, and they appear on the next rebind.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.statement.binding.SuperOverBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.SuperOverRulesData;

import java.util.ArrayList;
import java.util.List;

public final class SuperOverRulesAdapter extends BaseAdapter {

    public final List superOverRules;

    public SuperOverRulesAdapter(ArrayList superOverRules) {
        this.superOverRules = superOverRules;
    }

    @Override
    public int getItemCount() {
        // A null rules list yields zero rows.
        if (this.superOverRules == null) {
            return 0;
        }
        return this.superOverRules.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        SuperOverViewHolder superOverViewHolder = (SuperOverViewHolder) baseViewHolder;
        // The entry is read by the bind position i rather than by getAdapterPosition().
        SuperOverRulesData.Data data = (SuperOverRulesData.Data) superOverRules.get(i);
        SuperOverBinding binding = superOverViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.card = data.sCard;
        // Bits 1 and 2 are distinct, so after both steps the flags include 3.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.ball = data.sBall;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SuperOverBinding superOverBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.super_over, viewGroup, false);
        SuperOverViewHolder superOverViewHolder = new SuperOverViewHolder(superOverBinding.root);
        // The binding must be set here, since the holder's constructor leaves it null.
        superOverViewHolder.binding = superOverBinding;
        return superOverViewHolder;
    }
}
