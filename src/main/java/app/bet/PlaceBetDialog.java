/*
 * Builds a bet dialog in code for one casino runner and sends the bet to the server when Place Bet
 * is tapped. The stake field is fed by two chip lists over the same stakes list: the stake chips
 * get a ButtonClickListener holding the field, and the coin chips call back onSelectionChanged,
 * which reads the chosen index from ChipSettings. place builds the request on the main thread and
 * runs the call on a new thread. It then returns to the activity's UI thread for the toast and, on
 * success, closes the dialog.
 */
package app.bet;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BaseResponse;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.betting.adapters.CoinChipAdapter;
import app.chat.ui.ButtonClickListener;
import app.ui.adapter.ButtonListAdapter;
import chips.ChipClickHandler;
import settings.ChipSettings;

/** A bet on one runner of a casino game: the runner and its rate, stake chips and coin chips, a stake field and Place Bet. */
public class PlaceBetDialog extends DialogFragment implements ChipClickHandler {
    /**
     * Entries are read as ButtonListData.Data.T1 in onSelectionChanged; GameLoader passes its
     * list, built from the server's t1 buttons.
     */
    private final ArrayList stakes;
    private final String gameId;
    private final String betType;
    private final TeenPatti20Data.Data.Sub runner;
    private EditText stakeField;

    public PlaceBetDialog(ArrayList stakes, String gameId, String betType, TeenPatti20Data.Data.Sub runner) {
        this.stakes = stakes;
        this.gameId = gameId;
        this.betType = betType;
        this.runner = runner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(runner.nat + " " + betType + " " + runner.getB());
        EditText stake = new EditText(inflater.getContext());
        stake.setId(R.id.stake_input);
        stake.setInputType(InputType.TYPE_CLASS_NUMBER);
        RecyclerView chips = new RecyclerView(inflater.getContext());
        chips.setId(R.id.stake_chips);
        chips.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        chips.setAdapter(new ButtonListAdapter(stakes, new ButtonClickListener(stake)));
        // The coin chips: a tap puts the coin's stake in the field (onSelectionChanged).
        stakeField = stake;
        // stakeField was assigned just above, before the coin adapter that may call
        // onSelectionChanged is created.
        RecyclerView coins = new RecyclerView(inflater.getContext());
        coins.setId(R.id.coin_chips);
        coins.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        coins.setAdapter(new CoinChipAdapter(inflater.getContext(), stakes, this));
        Button place = new Button(inflater.getContext());
        place.setId(R.id.place_button);
        place.setText(R.string.place_bet);
        // The field is read at tap time, so the stake is whatever the chips or typing left there.
        place.setOnClickListener(v -> place(stake.getText().toString()));
        layout.addView(title);
        layout.addView(chips);
        layout.addView(coins);
        layout.addView(stake);
        layout.addView(place);
        return layout;
    }

    @Override
    public void onSelectionChanged() {
        // Rounds the selected chip's buttonValue for the field, e.g. 250.0 becomes "250"; the
        // index from ChipSettings must fall within stakes.
        stakeField.setText(String.valueOf(Math.round(((ButtonListData.Data.T1) stakes.get(ChipSettings.selectedChip)).buttonValue)));
    }

    private void place(String stake) {
        // An empty field sends nothing and shows no toast.
        if (stake.isEmpty()) return;
        Map<String, Object> bet = new HashMap<>();
        bet.put("type", gameId);
        bet.put("sid", runner.sid);
        bet.put("nat", runner.nat);
        // rate is the runner's b as is; GameLoader.openBet only opens this dialog when b is
        // non-null and non-zero.
        bet.put("rate", runner.b);
        bet.put("stake", Long.parseLong(stake));
        bet.put("bettype", betType);
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        // The activity is taken on the main thread so the worker can post its result back to it.
        FragmentActivity activity = g0();
        new Thread(() -> {
            BaseResponse response;
            try {
                response = api.placeBet("casino/placebet", bet).execute().body();
            } catch (Exception e) {
                // Any failure of the call, such as no network or an unreadable body, is treated
                // like an error answer.
                response = null;
            }
            // Only a body with status 200 counts; e.g. status 400 shows bet_not_placed and leaves
            // the dialog open for another try.
            boolean placed = response != null && response.status == 200;
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, placed ? R.string.bet_placed : R.string.bet_not_placed, Toast.LENGTH_SHORT).show();
                if (placed) dismissInternal(false, false, false);
            });
        }).start();
    }
}
