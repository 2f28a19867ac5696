package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.TeenPatti20Data;

/**
 * View model of a casino game screen: the stream page in its web view, and the game's stake
 * buttons, last results, book and data (polled every second while the round runs) delivered through data.
 */
public class BetListener implements listeners.BetListener {
    public final LiveData<Object> data = new LiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean released;
    /** The screen that a tap on a bet cell goes to. */
    public View.OnClickListener onBet;

    @SuppressLint("SetJavaScriptEnabled")
    public void attachWebView(Context context, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(System.getProperty("api.base.url", context.getString(com.apps.project5.R.string.api_base_url)) + "casino/stream.html");
    }

    /** Loads the stake buttons and last results once, then the game data and its book, again each second. */
    public void load(Context context, String gameId) {
        ApiService api = ApiClient.getClient(context).b(ApiService.class);
        new Thread(() -> {
            try {
                data.postValue(api.buttonList(gameId).execute().body());
                data.postValue(api.lastResults(gameId).execute().body());
                poll(api, gameId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void poll(ApiService api, String gameId) throws Exception {
        if (released) return;
        TeenPatti20Data game = api.gameData(gameId).execute().body();
        data.postValue(game);
        data.postValue(api.casinoBook(gameId, game.data.mid).execute().body());
        handler.postDelayed(() -> new Thread(() -> {
            try {
                poll(api, gameId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start(), 1000);
    }

    @Override
    public void onClick(View view) {
        if (onBet != null) onBet.onClick(view);
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
