/*
 * Loads the user's current bets and lists them, with this fragment as the adapter's listener.
 */
package reports;

import androidx.appcompat.app.AppCompatActivity;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.CurrentBetsData;

import java.util.ArrayList;

import app.bridge2.ItemAdapter;
import app.report.adapter.CurrentBetsAdapter;
import app.report.adapter.CurrentBetsListener;
import retrofit2.Call;

/** The user's unsettled bets; each row's checkbox marks the bet. */
public class CurrentBetsFragment extends ReportFragment<CurrentBetsData> implements CurrentBetsListener {
    @Override
    protected Call<CurrentBetsData> load(ApiService api) {
        return api.currentBets();
    }

    @Override
    protected ItemAdapter adapter(CurrentBetsData report) {
        // The adapter gets its own copy of the response's list, in mode 0. A host activity that is
        // not an AppCompatActivity throws ClassCastException on this cast.
        return new CurrentBetsAdapter((AppCompatActivity) g0(), new ArrayList<>(report.data), this, 0);
    }

    @Override
    public void onBetClicked(CurrentBetsData.Datum item) {
    }

    @Override
    public void onBetToggled(CurrentBetsData.Datum item) {
    }
}
