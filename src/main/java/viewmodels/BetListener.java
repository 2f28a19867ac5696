package viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.apps.project5.R;
import com.apps.project5.app.AppPreferences;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.LastResultsData;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.network.model.UserData;
import com.google.gson.Gson;

import com.apps.project5.views.main.MainActivity;

import reports.CasinoResultsFragment;
import retrofit2.Call;

/**
 * View model of a table screen: each server call's answer goes to responseLiveData; once the video
 * shows, the round is polled every second. A tap on a last result asks for that round's detail,
 * on "View More" opens the table's results.
 */
public class BetListener implements listeners.BetListener {
    public final LiveData<Object> responseLiveData = new LiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean released;
    private boolean showing;
    private ApiService api;
    private String gameId;

    protected ApiService api(Context context) {
        if (api == null) api = ApiClient.getClient(context).b(ApiService.class);
        return api;
    }

    protected void post(Call<?> call) {
        new Thread(() -> {
            try {
                Object body = call.execute().body();
                if (!released && body != null) responseLiveData.postValue(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void getButtonList(Context context, String gameId) {
        this.gameId = gameId;
        post(api(context).buttonList(gameId));
    }

    public void getRules(Context context, String gameId) {
        post(api(context).casinoRules(gameId));
    }

    /** The user's balance is kept first, since the limits are checked against it. */
    public void getTableLimits(Context context, String gameId) {
        ApiService api = api(context);
        new Thread(() -> {
            try {
                UserData user = api.userData().execute().body();
                storage.DateConverter.saveUserJson(new Gson().toJson(user));
                // The user's name is the call identity of the table's audio room (AppPreferences.getUserName()).
                if (user != null && user.data != null) AppPreferences.editor.putString("user_name", user.data.uname).commit();
                if (!released && user != null) responseLiveData.postValue(user);
                post(api.tableLimits(gameId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void getLastResults(Context context, String gameId) {
        post(api(context).lastResults(gameId));
    }

    public void getBetSlip(Context context, String gameId) {
        post(api(context).betSlip(gameId));
    }

    public void getCasinoBook(Context context, TeenPatti20Data data) {
        post(api(context).casinoBook(gameId, data.data.mid));
    }

    public void onBettingClosed(Context context) {
        getTableLimits(context, gameId);
    }

    public void requestAudioRoomToken(String gameId) {
        post(api.audioRoomToken(gameId));
    }

    /** Loads the table's stream page in the web view, its video playing without a tap. */
    @SuppressLint("SetJavaScriptEnabled")
    public void attachWebView(Context context, WebView player) {
        player.getSettings().setJavaScriptEnabled(true);
        player.getSettings().setMediaPlaybackRequiresUserGesture(false);
        player.loadUrl(System.getProperty("api.base.url", context.getString(R.string.api_base_url)) + "casino/stream.html");
    }

    /** Shows the stream, scaled by zoom, in the video container, and starts polling the round; once. */
    public void showVideo(Context context, WebView player, View container, View message, View overlay, View controls, View cards, float zoom) {
        if (showing) return;
        showing = true;
        player.setInitialScale((int) (zoom * 100));
        attachWebView(context, player);
        container.setVisibility(View.VISIBLE);
        controls.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);
        poll(context);
    }

    /** Asks for the round now and again each second, until released. */
    protected void poll(Context context) {
        if (released) return;
        post(api(context).gameData(gameId));
        handler.postDelayed(() -> poll(context), 1000);
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof LastResultsData.Data.LastResult) {
            String mid = ((LastResultsData.Data.LastResult) view.getTag()).mid;
            if (!"-1".equals(mid)) {
                post(api.statementDetail(mid));
                return;
            }
            // "View More": the table's longer results list.
            CasinoResultsFragment results = new CasinoResultsFragment();
            results.casinoType = gameId;
            ((MainActivity) view.getContext()).show(results, "results");
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
