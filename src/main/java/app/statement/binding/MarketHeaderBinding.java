package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

/**
 * Binding of a single-runner market row (layout market_header): its heading and the runner's cell;
 * it holds the row's runner, book and listener, and MarketAdapter.bindSubItem decides what the cell shows.
 */
public class MarketHeaderBinding extends ViewDataBinding {
    public final TextView headerTitle;
    public final TeamCellBinding cell;
    public TeenPatti20Data.Data.Sub data;
    public List<CasinoBookData.Data.Fancy> fancy;
    public BetListener listener;

    public MarketHeaderBinding(View root) {
        super(0, root, null);
        headerTitle = root.findViewById(R.id.title_text);
        cell = new TeamCellBinding(root.findViewById(R.id.first_cell));
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setFancy(List<CasinoBookData.Data.Fancy> fancy) {
        this.fancy = fancy;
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
        dirtyFlags = 0;
    }
}
