package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.network.model.LastResultsData;

import listeners.BetListener;

/** Binding of a last-result chip (layout last_result_item): the round's winner, tagged with the round; a tap goes to the listener. */
public class LastResultItemBinding extends f {
    private LastResultsData.Data.LastResult data;
    private String marketName;
    private BetListener listener;

    public LastResultItemBinding(View root) {
        super(0, root, null);
    }

    public void setData(LastResultsData.Data.LastResult data) {
        this.data = data;
        dirtyFlags |= 1;
        f0();
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
        dirtyFlags |= 2;
        f0();
    }

    public void setListener(BetListener listener) {
        this.listener = listener;
        dirtyFlags |= 4;
        f0();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) i_2).setText(data.win);
        i_2.setContentDescription(marketName + " " + data.mid);
        i_2.setTag(data);
        i_2.setOnClickListener(listener);
    }
}
