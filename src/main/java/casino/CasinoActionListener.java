package casino;

import com.apps.project5.network.model.CasinoResultsListData;

/** Actions on a casino result row. */
public interface CasinoActionListener {
    void onResultClicked(CasinoResultsListData.Datum result);
}
