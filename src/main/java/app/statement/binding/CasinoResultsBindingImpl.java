/*
 * Shows a casino result's round id and winner as soon as setDatum runs; a rebind only clears the
 * dirty flags.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoResultsListData;

import casino.CasinoActionListener;

/** casino_results: the round id and winner; a tap on the row goes to the action listener with the result. */
public class CasinoResultsBindingImpl extends CasinoResultsBinding {
    final TextView roundText, winnerText;
    CasinoResultsListData.Datum datum;
    CasinoActionListener listener;

    public CasinoResultsBindingImpl(View root) {
        super(root);
        roundText = root.findViewById(R.id.roundText);
        winnerText = root.findViewById(R.id.winnerText);
        // Registered once, the click reads the current datum and listener, so later setter calls
        // take effect; with no listener, a tap does nothing.
        root.setOnClickListener(v -> {
            if (listener != null) listener.onResultClicked(datum);
        });
    }

    @Override
    public void setDatum(CasinoResultsListData.Datum datum) {
        this.datum = datum;
        // datum must be non-null, since its fields are read at once.
        roundText.setText(datum.mid);
        winnerText.setText(datum.win);
    }

    @Override
    public void setActionListener(CasinoActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
