/*
 * Binds a last round's result chip. Each setter sets its own dirty bit (1 for data, 2 for the
 * market name, 4 for the listener) before requesting a rebind, but executeBindings rewrites the
 * text, description, tag and click listener whatever changed.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.network.model.LastResultsData;

import listeners.BetListener;

/** Binding of a last-result chip (layout last_result_item): the round's winner, tagged with the round; a tap goes to the listener. */
public class LastResultItemBinding extends ViewDataBinding {
    private LastResultsData.Data.LastResult data;
    private String marketName;
    private BetListener listener;

    public LastResultItemBinding(View root) {
        super(0, root, null);
    }

    public void setData(LastResultsData.Data.LastResult data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
        dirtyFlags |= 2;
        requestRebind();
    }

    public void setListener(BetListener listener) {
        this.listener = listener;
        dirtyFlags |= 4;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // data must be set before the first rebind.
        dirtyFlags = 0;
        ((TextView) getRoot()).setText(data.win);
        // The description joins the market and round id, so Teen and 123 give Teen 123; an unset
        // market name reads as null.
        getRoot().setContentDescription(marketName + " " + data.mid);
        getRoot().setTag(data);
        getRoot().setOnClickListener(listener);
    }
}
