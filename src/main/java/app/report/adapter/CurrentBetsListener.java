/*
 * Callbacks for a bet's click and toggle, each given the bet.
 */
package app.report.adapter;

import com.apps.project5.network.model.CurrentBetsData;

public interface CurrentBetsListener {
    void onBetClicked(CurrentBetsData.Datum item);
    void onBetToggled(CurrentBetsData.Datum item);

}
