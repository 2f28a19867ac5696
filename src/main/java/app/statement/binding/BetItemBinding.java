/*
 * Binds a casino book bet to a bet_item row. setData stores the bet, marks dirty bit 1 and
 * requests a rebind, and executeBindings then writes the runner name and the rate times the stake.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;

/** Binding of a my-bets row (layout bet_item): the runner, rate and stake, with close and edit buttons. */
public class BetItemBinding extends ViewDataBinding {
    public final View close;
    public final View edit;
    private final TextView nation;
    private final TextView amount;
    private CasinoBookData.Data.Bet data;

    public BetItemBinding(View root) {
        super(0, root, null);
        close = root.findViewById(R.id.close);
        edit = root.findViewById(R.id.edit);
        nation = root.findViewById(R.id.nation);
        amount = root.findViewById(R.id.amount);
    }

    public void setData(CasinoBookData.Data.Bet data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        nation.setText(data.nat);
        // Rate and stake are joined, so urate 1.98 and amt 100 show as 1.98 x 100; data must be
        // set before the first rebind.
        amount.setText(data.urate + " x " + data.amt);
    }
}
