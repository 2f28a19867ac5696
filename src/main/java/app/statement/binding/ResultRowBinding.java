/*
 * Shows one last result as a line of text on the row's root, which must be a TextView. Each setter
 * stores its value, marks bit 1 and requests a rebind; executeBindings then writes the text, tags
 * the root with the result and hands its taps to the listener, which reads the tapped result from
 * the view's tag.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.network.model.LastResultsData;

import listeners.BetListener;

/** Binding of a result row (layout result_row): the round's winner; a tap, tagged with the result, goes to the listener. */
public class ResultRowBinding extends ViewDataBinding {
    private LastResultsData.Data.LastResult data;
    private String marketName;
    private BetListener listener;

    public ResultRowBinding(View root) {
        super(0, root, null);
    }

    private void changed() {
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setData(LastResultsData.Data.LastResult data) {
        this.data = data;
        changed();
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
        changed();
    }

    public void setListener(BetListener listener) {
        this.listener = listener;
        changed();
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are cleared first; the text joins name, round id and winner, so "T20",
        // "42" and "A" read "T20 42: A".
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(marketName + " " + data.mid + ": " + data.win);
        getRoot().setTag(data);
        getRoot().setOnClickListener(listener);
    }
}
