package bets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BaseResponse;
import com.apps.project5.network.model.HighlightDataNew;

import java.util.HashMap;
import java.util.Map;

import util.CurrencyFormatter;

/** Posts bets to the server off the main thread and hands the answer back on it. */
public final class BetService {

    /** A Worli bet of amount on the endpoint the screen names. */
    public void placeBet(Context context, String endpoint, WorliBet bet, int amount, String betType, BetCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mid", bet.mid);
        body.put("nat", bet.nat);
        body.put("number", bet.b);
        body.put("amt", amount);
        body.put("btype", betType);
        post(context, endpoint, body, callback);
    }

    /** A bet of the picked chip's stake on a market of round roundId at table tableId; the answer shows as a toast. */
    public void placeBet(Context context, String roundId, String tableId, HighlightDataNew.Data.HighlightMatch.Section.Odd.BetData data, String gameType) {
        Map<String, Object> body = new HashMap<>();
        body.put("roundid", roundId);
        body.put("tableid", tableId);
        body.put("gtype", gameType);
        body.put("mid", data.mId);
        body.put("sid", data.sId);
        body.put("nat", data.nat);
        // The stake is the one picked on the screen's stake chips.
        body.put("stake", settings.ChipSettings.selectedValue);
        post(context, "placebet", body, response -> Toast.makeText(context, response != null && response.status == 200 ? R.string.bet_placed : R.string.bet_not_placed, Toast.LENGTH_SHORT).show());
    }

    private static void post(Context context, String endpoint, Map<String, Object> body, BetCallback callback) {
        ApiService api = ApiClient.getClient(context).b(ApiService.class);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            BaseResponse response;
            try {
                response = api.placeBet(endpoint, body).execute().body();
            } catch (Exception e) {
                response = null;
            }
            BaseResponse answer = response;
            main.post(() -> {
                CurrencyFormatter.hideLoading();
                callback.onResult(answer);
            });
        }).start();
    }
}
