package reports;

import android.widget.Toast;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.CasinoResultsListData;

import java.util.ArrayList;

import app.bridge2.ItemAdapter;
import app.report.adapter.CasinoResultsAdapter;
import casino.CasinoActionListener;
import retrofit2.Call;

/** The results of one casino table (casinoType); a tap on a result shows its round and winner. */
public class CasinoResultsFragment extends SearchReportFragment<CasinoResultsListData> implements CasinoActionListener {
    public String casinoType = "teen20";

    @Override
    protected Call<CasinoResultsListData> load(ApiService api) {
        return api.casinoResults(casinoType);
    }

    @Override
    protected ItemAdapter adapter(CasinoResultsListData report) {
        return new CasinoResultsAdapter(new ArrayList<>(report.data), casinoType, this);
    }

    @Override
    public void onResultClicked(CasinoResultsListData.Datum result) {
        Toast.makeText(h0(), result.cType + " " + result.mid + ": " + result.win, Toast.LENGTH_SHORT).show();
    }

    /** The search narrows the results to the rounds whose id or winner holds it. */
    @Override
    protected void search(ItemAdapter adapter, String text) {
        CasinoResultsAdapter results = (CasinoResultsAdapter) adapter;
        results.showFiltered = narrow(results.items, results.filteredItems, text, row -> ((CasinoResultsListData.Datum) row).mid + " " + ((CasinoResultsListData.Datum) row).win);
    }
}
