package binding;

import android.view.View;

import com.apps.project5.network.model.dcasino.CasinoRulesData;

public class RulesItemBindingImpl extends RulesItemBinding {
    // dirty bit 1; the block's lines are laid out by the adapter.
    public CasinoRulesData.Datum rule;

    public RulesItemBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        childContainer.setTag(rule);
    }
}
