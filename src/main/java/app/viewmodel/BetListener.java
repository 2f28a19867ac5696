package app.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

/**
 * View model of a casino game screen: the table view model (viewmodels.BetListener: the stream page, the
 * stake buttons, last results and the round polled every second) whose answers come through data; the
 * screen asks for each round's book. A tap on a bet cell goes to the screen.
 */
public class BetListener extends viewmodels.BetListener {
    public final LiveData<Object> data = responseLiveData;
    /** The screen that a tap on a bet cell goes to. */
    public View.OnClickListener onBet;

    /** Loads the stake buttons and last results once, then the game data, again each second. */
    public void load(Context context, String gameId) {
        getButtonList(context, gameId);
        getLastResults(context, gameId);
        poll(context);
    }

    @Override
    public void onClick(View view) {
        if (onBet != null) onBet.onClick(view);
    }
}
