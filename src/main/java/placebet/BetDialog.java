/*
 * Passes stakes, game id, bet type and runner unchanged to PlaceBetDialog and adds no behaviour of
 * its own.
 */
package placebet;

import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;

import app.bet.PlaceBetDialog;

/** PlaceBetDialog under the name the table screens use. */
public class BetDialog extends PlaceBetDialog {
    public BetDialog(ArrayList<ButtonListData.Data.T1> stakes, String gameId, String betType, TeenPatti20Data.Data.Sub runner) {
        super(stakes, gameId, betType, runner);
    }
}
