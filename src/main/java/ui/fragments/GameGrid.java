/*
 * Fills a casino game screen's grid_list with the round's runners, using an adapter chosen by the
 * screen's gameId. One GameGrid is kept in the RecyclerView's tag, so its lists outlive each call.
 * Every call refills subs and thirds in place, but only a call that finds no adapter sets the
 * layout manager and builds one. The kbc and roulette adapters read book instead, which load fills
 * from a server call on a worker thread and posts back to the grid. Runner taps go to the screen's
 * onClick.
 */
package ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.betting.adapters.ActionAdapter;
import app.betting.adapters.CardSuitAdapter;
import app.betting.adapters.CardSuitGridAdapter;
import app.betting.adapters.CardTypeAdapter;
import app.betting.adapters.FlexSubAdapter;
import app.betting.adapters.IndexedItemAdapter;
import app.betting.adapters.ItemDetailAdapter;
import app.betting.adapters.LabelAdapter;
import app.betting.adapters.OutcomeAdapter;
import app.betting.adapters.SportDetailAdapter;
import app.betting.adapters.SubBetAdapter;
import app.betting.adapters.SubItemAdapter;
import app.betting.adapters.SubRowAdapter;
import app.betting.adapters.SubTabAdapter;
import app.bridge2.ItemAdapter;
import listeners.BetListener;
import ui.adapters.MultiTypeAdapter;

/**
 * The casino game screen's sub-bet grid, chosen by its table: the round's runners, refilled each
 * round (three-column rows take them in thirds), or the user's book or bets on the table; a tap on a runner goes to the
 * screen's onClick, which opens its bet.
 */
public final class GameGrid {
    /**
     * The round's runners; refilled in place each round, so a bound adapter keeps seeing the same
     * list.
     */
    private final ArrayList subs = new ArrayList();
    private final ArrayList book = new ArrayList();
    /**
     * The round split into three equal parts, for the three-column "teen" adapter.
     */
    private final ArrayList[] thirds = {new ArrayList(), new ArrayList(), new ArrayList()};

    /** Shows the round's runners in the grid of the screen's table, when the table has one. */
    public static void show(CasinoGameFragment game, List<TeenPatti20Data.Data.Sub> round) {
        RecyclerView grid = game.Y.findViewById(R.id.grid_list);
        if (grid.getTag() == null) grid.setTag(new GameGrid());
        GameGrid lists = (GameGrid) grid.getTag();
        lists.subs.clear();
        lists.subs.addAll(round);
        // With 10 runners, rows is 3, so the thirds take indices 0–2, 3–5 and 6–8, and the tenth
        // runner is in none of them. With fewer than 3 runners, all thirds are empty.
        int rows = round.size() / 3;
        for (int i = 0; i < 3; i++) {
            lists.thirds[i].clear();
            lists.thirds[i].addAll(round.subList(i * rows, i * rows + rows));
        }
        // The adapter is already bound to these same lists, so a refresh is enough.
        if (grid.getAdapter() != null) {
            grid.getAdapter().notifyDataSetChanged();
            return;
        }
        grid.setLayoutManager(game.gameId.equals("teen8") ? new FlexboxLayoutManager(game.h0()) : new LinearLayoutManager(game.h0()));
        ItemAdapter adapter = lists.adapter(game, grid);
        // For a table with no grid (the default case), no adapter is set, so the next call runs
        // through this setup again.
        if (adapter != null) grid.setAdapter(adapter);
    }

    /** The user's book or bets on the table, for a grid of them. */
    private void load(RecyclerView grid, Callable<List> call) {
        new Thread(() -> {
            try {
                List rows = call.call();
                grid.post(() -> {
                    // Runs on the UI thread through post. Rows are appended, and load runs only
                    // when the adapter is first built.
                    book.addAll(rows);
                    grid.getAdapter().notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Any failure, including a null body dereferenced inside the call, leaves book as
                // it was.
                e.printStackTrace();
            }
        }).start();
    }

    private ItemAdapter adapter(CasinoGameFragment game, RecyclerView grid) {
        ArrayList values = game.headers;
        ApiService api = ApiClient.getClient(game.h0()).b(ApiService.class);
        BetListener bet = game::onClick;
        switch (game.gameId) {
            case "race20": return new CardSuitAdapter(subs, values, bet);
            // The thirteen card ranks, handed to the adapter as its labels.
            case "lucky7b": return new SubBetAdapter(subs, new ArrayList<>(Arrays.asList("A 2 3 4 5 6 7 8 9 10 J Q K".split(" "))), values, bet);
            case "poker6": return new LabelAdapter(subs, values, bet);
            case "dt6": return new OutcomeAdapter(subs, values, null, game::onClick);
            case "card32": return new IndexedItemAdapter(subs, values, bet);
            case "aaa": return new ItemDetailAdapter(subs, values, bet);
            case "superover": return new SportDetailAdapter(subs, values, bet);
            case "btable": return new SubRowAdapter(subs, values, bet);
            case "war": return new SubTabAdapter(subs, values, bet);
            case "3cardj": return new SubItemAdapter(subs, values, game::onClick);
            case "cards13": return new CardSuitGridAdapter(subs, values, game::onClick);
            // The adapter is built at once over the still-empty book, and the rows appear when
            // load's post arrives.
            case "kbc": load(grid, () -> api.kbcBook(game.gameId).execute().body().data); return new CardTypeAdapter(book);
            case "roulette": load(grid, () -> api.rouletteBets(game.gameId).execute().body()); return new MultiTypeAdapter(-1, book);
            case "teen": return new ActionAdapter(null, thirds[0], thirds[1], thirds[2], values, game::onClick);
            // A flex cell tells its position: the bet is the runner of the cell there.
            case "teen8": return new FlexSubAdapter(game.h0(), subs, position ->
                    game.onClick(((FlexSubAdapter) grid.getAdapter()).findViewAtPosition(position).findViewById(R.id.rateText)),
                    (FlexboxLayoutManager) grid.getLayoutManager());
            // Tables not listed here get no grid adapter.
            default: return null;
        }
    }
}
