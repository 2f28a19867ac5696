/*
 * Builds a vertical board in code: a flex tab strip, a selection label, the card list, my bets, a
 * hidden stake box with its stake buttons, and the results. GameLoader for "teen9" drives three
 * callbacks. The round is stored and split into tabs and three card columns, the book becomes
 * betAdapter, and the last results fill their list. onClick routes by the tapped view's tag type
 * (runner, bet, or else last result), and onTabSelected reads the stored round.
 */
package com.apps.project5.views.dcasino.teen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.betting.GameLoader;
import app.betting.adapters.BetAdapter;
import app.betting.adapters.StakeButtonAdapter;
import app.betting.adapters.OnTabSelectedListener;
import app.betting.adapters.ResultListAdapter;
import app.betting.adapters.TabAdapter;
import app.betting.adapters.TeenCardAdapter;
import app.chat.ui.ButtonClickListener;
import listeners.BetListener;

/**
 * Test Teen Patti: the round's runners as tabs and as cards of three players (the runners in
 * thirds), my bets and the last results. A runner opens its bet, a tab shows its runner, a bet's
 * close drops it and its edit shows its stake with the stake buttons, a result shows its winner.
 */
public class TeenTestFragment extends Fragment implements BetListener, OnTabSelectedListener {
    public final GameLoader game = new GameLoader("teen9");
    public RecyclerView tabs, list, bets, stakeButtons, results;
    public TextView selected;
    public EditText stake;
    public BetAdapter betAdapter;
    /**
     * Latest round, replaced in the round callback together with the tabs built from it.
     */
    private TeenPatti20Data.Data round;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout board = new LinearLayout(inflater.getContext());
        board.setOrientation(LinearLayout.VERTICAL);
        tabs = GameLoader.list(board.getContext(), R.id.tabs, new FlexboxLayoutManager(board.getContext()));
        selected = new TextView(board.getContext());
        selected.setId(R.id.title);
        list = GameLoader.list(board.getContext());
        bets = GameLoader.list(board.getContext(), R.id.bet_list, new LinearLayoutManager(board.getContext()));
        stake = new EditText(board.getContext());
        stake.setId(R.id.stake_input);
        // Hidden until a bet row's edit is tapped in onClick.
        stake.setVisibility(View.GONE);
        stakeButtons = GameLoader.list(board.getContext(), R.id.stake_chips, new LinearLayoutManager(board.getContext()));
        results = GameLoader.list(board.getContext(), R.id.results, new LinearLayoutManager(board.getContext()));
        for (View part : new View[]{tabs, selected, list, bets, stake, stakeButtons, results}) board.addView(part);
        return board;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        game.load(this, round -> {
            this.round = round;
            List subs = round.sub;
            // Runners per player column; e.g. 9 runners give rows 3 and the slices [0,3), [3,6)
            // and [6,9). With 10 or 11 runners the last one or two are left out of the cards,
            // though the tabs still list every runner.
            int rows = subs.size() / 3;
            tabs.setAdapter(new TabAdapter(h0(), new ArrayList<>(round.sub), this, (FlexboxLayoutManager) tabs.getLayoutManager()));
            // Each subList view is copied into its own ArrayList, and the fourth argument is a new
            // empty list.
            list.setAdapter(new TeenCardAdapter(new ArrayList(subs.subList(0, rows)), new ArrayList(subs.subList(rows, 2 * rows)),
                    new ArrayList(subs.subList(2 * rows, 3 * rows)), new ArrayList(), this));
        }, book -> {
            // Each book builds a fresh BetAdapter from a copy of book.bet; onClick later edits
            // betAdapter.bets and refreshes this adapter.
            betAdapter = new BetAdapter(new ArrayList<>(book.bet), this, null);
            bets.setAdapter(betAdapter);
        }, last -> results.setAdapter(new ResultListAdapter(last.res, last.res1.cname, this)));
    }

    @Override
    public void onTabSelected(int index) {
        // index is a position in round.sub; the TabAdapter was built from a copy of that list, and
        // both are replaced in the same callback, so positions line up.
        TeenPatti20Data.Data.Sub runner = round.sub.get(index);
        selected.setText(runner.nat + " " + runner.getB());
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        // Checked by tag type: a runner first, then a bet; any other tag is cast to a last result,
        // and the cast fails for anything else.
        if (tag instanceof TeenPatti20Data.Data.Sub) {
            game.openBet(this, view);
        } else if (tag instanceof CasinoBookData.Data.Bet) {
            // Within a bet row only the view with id close drops the bet; any other tapped view
            // counts as edit.
            if (view.getId() == R.id.close) {
                // remove(Object) drops the first equal bet, then a full refresh redraws the list.
                betAdapter.bets.remove(tag);
                betAdapter.notifyDataSetChanged();
            } else {
                // The cast to long truncates the amount toward zero, e.g. 250.75 shows as 250.
                stake.setText(String.valueOf((long) ((CasinoBookData.Data.Bet) tag).amt));
                stake.setVisibility(View.VISIBLE);
                // Each edit tap builds a new StakeButtonAdapter over game.stakes, with a
                // ButtonClickListener handed the stake box.
                stakeButtons.setAdapter(new StakeButtonAdapter(game.stakes, new ButtonClickListener(stake)));
            }
        } else {
            LastResultsData.Data.LastResult result = (LastResultsData.Data.LastResult) tag;
            Toast.makeText(view.getContext(), "Round " + result.mid + ": " + result.win, Toast.LENGTH_SHORT).show();
        }
    }
}
