package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.network.model.LastResultsData;

import listeners.BetListener;

/** Binding of a result row (layout result_row): the round's winner; a tap, tagged with the result, goes to the listener. */
public class ResultRowBinding extends f {
    private LastResultsData.Data.LastResult data;
    private String marketName;
    private BetListener listener;

    public ResultRowBinding(View root) {
        super(0, root, null);
    }

    private void changed() {
        dirtyFlags |= 1;
        f0();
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
        dirtyFlags = 0;
        ((TextView) i_2).setText(marketName + " " + data.mid + ": " + data.win);
        i_2.setTag(data);
        i_2.setOnClickListener(listener);
    }
}
