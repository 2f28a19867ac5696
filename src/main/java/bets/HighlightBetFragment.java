/*
 * Loads the highlight matches and the stake buttons of the selected match's game, then lists that
 * match's prices: load fetches both answers and returns the view work, and show stamps each
 * price's bet data and wires a tap to ClickDispatcher kind 10 with this fragment. roundId and
 * tableId come from the shown match.
 */
package bets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import com.apps.project5.network.model.ButtonListData;

import app.betting.GameLoader;
import app.betting.adapters.ButtonListAdapter;

import android.content.Context;
import android.widget.TextView;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BetTdrData;
import com.apps.project5.network.model.HighlightDataNew;

import java.util.List;

import app.base.ServerFragment;
import app.ui.click.ClickDispatcher;

/** The server's highlight matches: the selected match's prices; a tap on one bets on it. */
public class HighlightBetFragment extends ServerFragment {
    public final BetService betService = new BetService();
    public List<HighlightDataNew.Data.HighlightMatch> highlights;
    public int selectedIndex;
    public String roundId, tableId;

    public Context appContext() {
        return h0();
    }

    @Override
    protected Runnable load(ApiService api) throws Exception {
        HighlightDataNew data = answer(api.highlights());
        // selectedIndex picks the match whose gameID names the button list; an index outside the
        // highlight list makes get throw and load fail.
        ButtonListData buttons = answer(api.buttonList(String.valueOf(data.data.getListHighlight().get(selectedIndex).gameID)));
        // The adapter is set on layout's child 0, which is the chip list just added when layout
        // starts empty; the match's prices follow below it.
        return () -> {
            // The stake chips: a tap picks the stake of the next bet.
            layout.addView(GameLoader.list(h0(), R.id.stake_chips, new LinearLayoutManager(h0())));
            ((RecyclerView) layout.getChildAt(0)).setAdapter(new ButtonListAdapter(h0(), (List) buttons.data.t1));
            show(data.data.getListHighlight());
        };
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
                // The match's mid and the section's sid and nat are written into the odd's own
                // BetData, and that same object goes into the entry, so the tap sees them.
                odd.betData.setmId(match.mid);
                odd.betData.setsId(section.sid);
                odd.betData.setNat(section.nat);
                BetTdrData entry = new BetTdrData();
                entry.data = odd.betData;
                TextView price = new TextView(h0());
                // E.g. section "Match Odds", oname "Back" and odds 1.5 show "Match Odds Back 1.5".
                price.setText(section.nat + " " + odd.oname + " " + odd.odds);
                price.setOnClickListener(new ClickDispatcher(10, this, entry));
                layout.addView(price);
            }
        }
    }
}
