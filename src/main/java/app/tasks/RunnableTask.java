/*
 * Applies one response on the UI thread to the screen that asked for it. For kinds 28 and 29 the
 * target is cast to the game or table fragment, and the shared helper, game id and results list
 * are taken from whichever one it is. The result's type then picks a branch. A round update asks
 * again for last results, and on the table for the bet slip, only when the round id changes. The
 * game screen also rebuilds its bet list.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementDetailData;
import com.apps.project5.network.model.BetSlipData;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.network.model.UserData;

import java.util.List;

import app.betting.BetSlipAdapter;
import app.betting.adapters.LastResultsAdapter;
import app.observers.ResultScreen;
import app.ui.actions.StatementDetailDialog;
import base.BaseGameFragment;
import casino.BetListener;
import ui.fragments.CasinoGameFragment;
import ui.fragments.CasinoTableFragment;

/**
 * ResultObserver's update on the UI thread: kinds 28 (the casino game screen) and 29 (the table
 * screen) show their view model's answers (stakes, balance, last results, a last result's statement, the round, the table's bet slip); any other
 * kind a list screen's results.
 */
public class RunnableTask implements Runnable {
    /**
     * Kind picks the screen type, target is that screen and result is the server's response; all
     * three are fixed when the task is built.
     */
    private final int kind;
    private final Object target;
    private final Object result;

    public RunnableTask(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 28 && kind != 29) {
            ((ResultScreen) target).show(result);
            return;
        }
        BaseGameFragment screen = (BaseGameFragment) target;
        // For kinds 28 and 29 exactly one of game and table is set, so each ternary below reads
        // from that one.
        CasinoGameFragment game = kind == 28 ? (CasinoGameFragment) target : null;
        CasinoTableFragment table = kind == 29 ? (CasinoTableFragment) target : null;
        BetListener helper = game != null ? game.helper : table.helper;
        String gameId = game != null ? game.gameId : table.gameId;
        RecyclerView results = game != null ? game.recyclerView : table.recyclerView;
        // Only status 200 counts. On the game screen the new chips replace the old list, and both
        // screens then ask for the table limits.
        if (result instanceof ButtonListData && ((ButtonListData) result).status == 200) {
            // The stakes are the place-bet dialog's chips; the balance comes with the table limits.
            if (game != null) {
                game.playerBets.clear();
                game.playerBets.addAll(((ButtonListData) result).data.t1);
            }
            helper.getTableLimits(screen.h0(), gameId);
        } else if (result instanceof UserData && ((UserData) result).data != null) {
            ((TextView) screen.Y.findViewById(R.id.balanceText)).setText(((UserData) result).data.bal);
        } else if (result instanceof LastResultsData && ((LastResultsData) result).status == 200) {
            List<LastResultsData.Data.LastResult> res = ((LastResultsData) result).data.res;
            // A row with id "-1" and the view-more text is appended to the response's own list, so
            // the adapter shows it last.
            res.add(new LastResultsData.Data.Re("-1", screen.h0().getString(R.string.view_more)));
            results.setAdapter(new LastResultsAdapter(res, gameId, helper));
        } else if (result instanceof AccountStatementDetailData) {
            // A tapped last result's statement, as the Teen Patti 20-20 screen shows it.
            screen.getProgressView().setVisibility(View.GONE);
            // The progress view is hidden whatever the status, but the dialog opens only on 200,
            // tagged with its own dialogTag.
            if (((AccountStatementDetailData) result).status == 200) {
                StatementDetailDialog betInfo = new StatementDetailDialog((AccountStatementDetailData) result);
                betInfo.show(screen.s(), betInfo.dialogTag);
            }
        } else if (result instanceof BetSlipData) {
            // The table's bet slip shows in its edit-bet panel.
            RecyclerView slip = screen.Y.findViewById(R.id.bet_slip);
            // Each bet slip answer sets a fresh layout manager and adapter, which replace the
            // earlier list.
            slip.setLayoutManager(new LinearLayoutManager(slip.getContext()));
            slip.setAdapter(new BetSlipAdapter(screen.g0(), ((BetSlipData) result).data));
        } else if (result instanceof TeenPatti20Data && ((TeenPatti20Data) result).status == 200) {
            TeenPatti20Data.Data round = ((TeenPatti20Data) result).data;
            screen.getProgressView().setVisibility(View.GONE);
            // A new round brings its last results.
            if (round.mid != null && !round.mid.equals(results.getTag())) {
                // The results list's tag keeps the last round id, so a null mid or a repeat of the
                // same id requests nothing.
                results.setTag(round.mid);
                helper.getLastResults(screen.h0(), gameId);
                if (table != null) helper.getBetSlip(screen.h0(), gameId);
            }
            ((TextView) screen.Y.findViewById(R.id.timer_view)).setText(String.valueOf(round.autotime));
            ViewGroup cards = screen.Y.findViewById(R.id.results_view);
            // Old cards are removed first so that repeated updates don't stack up; "AS,KD" becomes
            // two views, "AS" and "KD", each with 16 px of right padding.
            cards.removeAllViews();
            if (round.card != null) {
                for (String card : round.card.split(",")) {
                    TextView cardView = new TextView(cards.getContext());
                    cardView.setText(card);
                    cardView.setPadding(0, 0, 16, 0);
                    cards.addView(cardView);
                }
            }
            // The table screen has no bet list, so it stops after the timer and cards.
            if (game == null) return;
            // The bet list shows the runners two a row (an odd last one alone), with the round's cards.
            game.betItems.clear();
            game.sections.clear();
            game.headers.clear();
            List<TeenPatti20Data.Data.Sub> subs = round.sub;
            // Runners pair up by index: five runners give betItems 0, 2 and 4 and sections 1, 3
            // and null for the odd last one.
            for (int i = 0; i < subs.size(); i += 2) {
                game.betItems.add(subs.get(i));
                game.sections.add(i + 1 < subs.size() ? subs.get(i + 1) : null);
            }
            if (round.card != null) game.headers.addAll(List.of(round.card.split(",")));
            // Once the three lists have changed, the adapter redraws every row, and GameGrid.show
            // receives the game and all its runners.
            game.betAdapter.notifyDataSetChanged();
            ui.fragments.GameGrid.show(game, subs);
        }
    }
}
