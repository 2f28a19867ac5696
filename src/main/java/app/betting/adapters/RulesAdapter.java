/*
 * Lists casino rule entries, one row per entry of rules, using R.layout.rules_item bound through
 * RulesItemBinding. Each bind passes the entry to the binding, then rebuilds the row's
 * childContainer by hand. It inflates one rules_child_row per child, filled with that child's nat
 * and resval texts. Because the container is cleared first, a recycled row never keeps sub-rows
 * from an earlier entry.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import binding.RulesItemBinding;
import binding.RulesItemBindingImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.CasinoRulesData;

import java.util.List;

import app.bridge2.BaseViewHolder;
import recycler.RecyclerAdapter;

public final class RulesAdapter extends RecyclerAdapter {
    public final List rules;

    public RulesAdapter(List rules) {
        this.rules = rules;
    }

    @Override
    public final int getItemCount() {
        List list = this.rules;
        return list == null ? 0 : list.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        RulesViewHolder rulesViewHolder = (RulesViewHolder) baseViewHolder;
        // The entry is read at the holder's adapter position rather than at the position argument.
        CasinoRulesData.Datum datum = (CasinoRulesData.Datum) this.rules.get(rulesViewHolder.getAdapterPosition());
        // store the rule on the binding, mark it dirty and rebind
        RulesItemBindingImpl bindingImpl = (RulesItemBindingImpl) rulesViewHolder.binding;
        bindingImpl.rule = datum;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // Replaces childContainer's rows with one inflated row per entry of datum.child, showing
        // nat and resval. child must not be null.
        rulesViewHolder.binding.childContainer.removeAllViews();
        for (int index = 0; index < datum.child.size(); index++) {
            // Inflated with a null parent, so the child row's root layout parameters are not
            // applied, and addView gives it the container's default ones.
            View inflate = LayoutInflater.from(rulesViewHolder.binding.childContainer.getContext()).inflate(R.layout.rules_child_row, null);
            TextView textView = inflate.findViewById(R.id.text_view);
            TextView textView2 = inflate.findViewById(R.id.text_view2);
            textView.setText(datum.child.get(index).nat);
            textView2.setText(datum.child.get(index).resval);
            rulesViewHolder.binding.childContainer.addView(inflate);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RulesItemBinding rulesItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.rules_item, viewGroup, false);
        RulesViewHolder rulesViewHolder = new RulesViewHolder(rulesItemBinding.root);
        // The binding is assigned after construction, leaving the holder's field null until then.
        rulesViewHolder.binding = rulesItemBinding;
        return rulesViewHolder;
    }
}
