package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import util.CurrencyFormatter;
import listeners.BetListener;

/**
 * Binding of a single-runner market row (layout 2131558912): its heading and the runner's cell,
 * whose price (tagged with the runner) goes to the listener and whose open position comes from the book.
 */
public class MarketHeaderBinding extends f {
    public final TextView headerTitle;
    private final TeamCellBinding cell;
    private TeenPatti20Data.Data.Sub data;
    private List<CasinoBookData.Data.Fancy> fancy;
    private BetListener listener;

    public MarketHeaderBinding(View root) {
        super(0, root, null);
        headerTitle = root.findViewById(R.id.title_text);
        cell = new TeamCellBinding(root.findViewById(R.id.first_cell));
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        dirtyFlags |= 1;
        f0();
    }

    public void setFancy(List<CasinoBookData.Data.Fancy> fancy) {
        this.fancy = fancy;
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
        cell.team.setText(data.nat);
        cell.back.setText(data.getB());
        cell.valueCard.setTag(data);
        cell.valueCard.setOnClickListener(listener);
        cell.lay.setText(String.valueOf(data.bs));
        cell.lock.setVisibility("OPEN".equalsIgnoreCase(data.gstatus) ? View.GONE : View.VISIBLE);
        cell.openPosition.setText(null);
        if (fancy != null) {
            for (CasinoBookData.Data.Fancy position : fancy) {
                if (position.sid.equals(data.sid) && position.subid.equals(0)) cell.openPosition.setText(CurrencyFormatter.format(position.amt.floatValue()));
            }
        }
    }
}
