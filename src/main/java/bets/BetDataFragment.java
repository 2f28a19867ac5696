/*
 * Loads a Teen Patti table's round and stake buttons from the server and lays them out: initViews
 * fixes the table id, load fetches both answers and returns the work that builds the views, and
 * show adds one tappable price per runner. A tap hands this fragment and the runner's bet entry to
 * ClickDispatcher with kind 11.
 */
package bets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;

import com.apps.project5.network.model.ButtonListData;

import app.betting.GameLoader;
import app.betting.adapters.ChipAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BetTdrData;
import com.apps.project5.network.model.HighlightDataNew;
import com.apps.project5.network.model.TeenPatti20Data;

import app.base.ServerFragment;
import app.ui.click.ClickDispatcher;

/** A Teen Patti round's runners from the server; a tap on one bets on it in the table's game. */
public class BetDataFragment extends ServerFragment {
    public final BetService betService = new BetService();
    public final HighlightDataNew.Data.HighlightMatch.Section.Odd selectedData = new HighlightDataNew.Data.HighlightMatch.Section.Odd();
    public String roundId, tableId;

    public Context appContext() {
        return h0();
    }

    @Override
    public void initViews(View view) {
        // With m null or holding no game_id the table is teen20; selectedData's gameType copies
        // this id, and load's two requests use it.
        tableId = m == null ? "teen20" : m.getString("game_id", "teen20");
        selectedData.betData.gameType = tableId;
        super.initViews(view);
    }

    @Override
    protected Runnable load(ApiService api) throws Exception {
        TeenPatti20Data data = answer(api.gameData(tableId));
        ButtonListData buttons = answer(api.buttonList(tableId));
        // load itself only fetches; every view change happens in the returned Runnable, chips
        // first and then the runners, since addView appends.
        return () -> {
            // The stake chips: a tap picks the stake of the next bet.
            RecyclerView chips = GameLoader.list(h0(), R.id.stake_chips, new LinearLayoutManager(h0()));
            chips.setAdapter(new ChipAdapter(h0(), buttons.data.t1));
            layout.addView(chips);
            show(data.data);
        };
    }

    void show(TeenPatti20Data.Data round) {
        roundId = round.mid;
        for (TeenPatti20Data.Data.Sub runner : round.sub) {
            BetTdrData entry = new BetTdrData();
            entry.data = new HighlightDataNew.Data.HighlightMatch.Section.Odd.BetData();
            entry.data.setsId(runner.sid);
            entry.data.setNat(runner.nat);
            TextView price = new TextView(h0());
            // E.g. runner nat "Player A" with b 1.98 shows "Player A 1.98"; each runner gets a
            // fresh BetData holding only its sid and nat.
            price.setText(runner.nat + " " + runner.b);
            price.setOnClickListener(new ClickDispatcher(11, this, entry));
            layout.addView(price);
        }
    }
}
