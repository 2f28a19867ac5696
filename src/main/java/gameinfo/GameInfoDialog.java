/*
 * Returns its view at once and loads the game's rules on a background thread, posting the result
 * back through the activity's UI thread. For "superover" the view is a RecyclerView filled by
 * SuperOverRulesAdapter. Any other id gets a TextView with one line per rule child. If loading
 * fails, the exception is printed and the view stays empty.
 */
package gameinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.betting.GameLoader;
import app.betting.adapters.SuperOverRulesAdapter;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.dcasino.CasinoRulesData;

/** A game's rules from the server: what each outcome pays, one line each (Super Over: a card's runs a row each). */
public class GameInfoDialog extends DialogFragment {
    private final String gameId;

    public GameInfoDialog(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView rules = new TextView(inflater.getContext());
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        // The activity is read here, before the thread starts, because the thread posts its
        // results back through it.
        FragmentActivity activity = g0();
        // Written this way round, a null gameId does not throw but falls through to the
        // casinoRules path.
        if ("superover".equals(gameId)) {
            // Super Over's rules: the runs that each card is worth, a row each.
            RecyclerView list = GameLoader.list(inflater.getContext());
            new Thread(() -> {
                try {
                    // execute() blocks until the reply arrives, which is why it runs off the main
                    // thread; a null body throws and lands in the catch below.
                    ArrayList cards = api.superOverRules().execute().body().data;
                    activity.runOnUiThread(() -> list.setAdapter(new SuperOverRulesAdapter(cards)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            return list;
        }
        new Thread(() -> {
            try {
                StringBuilder text = new StringBuilder();
                for (CasinoRulesData.Datum block : api.casinoRules(gameId).execute().body().data) {
                    // A child with nat "Player A" and resval "1.98" adds the line "Player A:
                    // 1.98".
                    for (CasinoRulesData.Datum.Child rule : block.child) text.append(rule.nat).append(": ").append(rule.resval).append('\n');
                }
                activity.runOnUiThread(() -> rules.setText(text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return rules;
    }
}
