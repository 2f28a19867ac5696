package app.betting;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.bet.PlaceBetDialog;

/** Loads a casino table's stake buttons and round from the server for a game screen, and opens a runner's bet. */
public final class GameLoader {
    public ArrayList stakes = new ArrayList();
    public final String gameId;

    public GameLoader(String gameId) {
        this.gameId = gameId;
    }

    /** A vertical list that fills the screen. */
    public static RecyclerView list(Context context) {
        return list(context, R.id.recycler_view, new LinearLayoutManager(context));
    }

    public static RecyclerView list(Context context, int id, RecyclerView.LayoutManager layout) {
        RecyclerView list = new RecyclerView(context);
        list.setId(id);
        list.setLayoutManager(layout);
        return list;
    }

    /** Hands the round to show on the main thread, once the stakes are in; then its book and last results. */
    public void load(Fragment screen, Consumer<TeenPatti20Data.Data> show) {
        load(screen, show, null, null);
    }

    public void load(Fragment screen, Consumer<TeenPatti20Data.Data> show, Consumer<CasinoBookData.Data> book, Consumer<LastResultsData.Data> results) {
        ApiService api = ApiClient.getClient(screen.h0()).b(ApiService.class);
        FragmentActivity activity = screen.g0();
        new Thread(() -> {
            try {
                ButtonListData buttons = api.buttonList(gameId).execute().body();
                TeenPatti20Data round = api.gameData(gameId).execute().body();
                CasinoBookData bets = book == null ? null : api.casinoBook(gameId, round.data.mid).execute().body();
                LastResultsData last = results == null ? null : api.lastResults(gameId).execute().body();
                activity.runOnUiThread(() -> {
                    stakes = new ArrayList<>(buttons.data.t1);
                    show.accept(round.data);
                    if (book != null) book.accept(bets.data);
                    if (results != null) results.accept(last.data);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** A tap on a priced runner (in the view's tag) opens its back bet. */
    public void openBet(Fragment screen, View view) {
        TeenPatti20Data.Data.Sub runner = (TeenPatti20Data.Data.Sub) view.getTag();
        if (runner.b != null && runner.b != 0D) {
            new PlaceBetDialog(stakes, gameId, "BACK", runner).show(screen.s(), "Casino_Place_Bet_Dialog");
        }
    }
}
