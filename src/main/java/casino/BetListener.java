package casino;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

/** The table view model under the names the casino game and table screens use. */
public class BetListener extends viewmodels.BetListener {
    public final LiveData<Object> resultData = responseLiveData;

    /** The stream in its container, zoomed by zoom, with the round's timer and results; the edit-bet panel starts hidden. */
    public void setupStream(Context context, View streamView, View streamContainer, View timerView, View contentView, View resultsView, View editBetLayout, float zoom) {
        showVideo(context, (WebView) streamView, streamContainer, editBetLayout, editBetLayout, timerView, resultsView, zoom);
        resultsView.setVisibility(View.VISIBLE);
    }
}
