package bets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import com.apps.project5.network.model.ButtonListData;

import app.betting.GameLoader;
import app.betting.adapters.ButtonListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BetTdrData;
import com.apps.project5.network.model.HighlightDataNew;

import java.util.List;
import java.util.Observable;

import app.base.BaseFragment;
import app.ui.click.ClickDispatcher;

/** The server's highlight matches: the selected match's prices; a tap on one bets on it. */
public class HighlightBetFragment extends BaseFragment {
    public final BetService betService = new BetService();
    public List<HighlightDataNew.Data.HighlightMatch> highlights;
    public int selectedIndex;
    public String roundId, tableId;
    LinearLayout layout;

    public Context appContext() {
        return h0();
    }

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void initViews(View view) {
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        new Thread(() -> {
            try {
                HighlightDataNew data = api.highlights().execute().body();
                ButtonListData buttons = api.buttonList(String.valueOf(data.data.getListHighlight().get(selectedIndex).gameID)).execute().body();
                view.post(() -> {
                    // The stake chips: a tap picks the stake of the next bet.
                    layout.addView(GameLoader.list(h0(), R.id.stake_chips, new LinearLayoutManager(h0())));
                    ((RecyclerView) layout.getChildAt(0)).setAdapter(new ButtonListAdapter(h0(), (List) buttons.data.t1));
                    show(data.data.getListHighlight());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    void show(List<HighlightDataNew.Data.HighlightMatch> matches) {
        highlights = matches;
        HighlightDataNew.Data.HighlightMatch match = matches.get(selectedIndex);
        roundId = String.valueOf(match.mid);
        tableId = String.valueOf(match.gameID);
        TextView title = new TextView(h0());
        title.setText(match.eventName);
        layout.addView(title);
        for (HighlightDataNew.Data.HighlightMatch.Section section : match.section) {
            for (HighlightDataNew.Data.HighlightMatch.Section.Odd odd : section.odds) {
                odd.betData.setmId(match.mid);
                odd.betData.setsId(section.sid);
                odd.betData.setNat(section.nat);
                BetTdrData entry = new BetTdrData();
                entry.data = odd.betData;
                TextView price = new TextView(h0());
                price.setText(section.nat + " " + odd.oname + " " + odd.odds);
                price.setOnClickListener(new ClickDispatcher(10, this, entry));
                layout.addView(price);
            }
        }
    }
}
