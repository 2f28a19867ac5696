package settings;

import com.apps.project5.network.model.LastResultsData;

/** Bound to last_result rows: a tap on a row hands on its round. */
public interface ContentSettings {
    void onResult(LastResultsData.Data.Result result);
}
