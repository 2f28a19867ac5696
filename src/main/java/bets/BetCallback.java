package bets;

import com.apps.project5.network.model.BaseResponse;

/** The server's answer to a bet; null when none came. */
public interface BetCallback {
    void onResult(BaseResponse response);
}
