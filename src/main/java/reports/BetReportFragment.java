package reports;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.SBReportData;

import java.util.ArrayList;

import app.bridge2.ItemAdapter;
import app.report.adapter.BetReportAdapter;
import retrofit2.Call;

/** The bet report: bets and results with the running total (layout mode 0). */
public class BetReportFragment extends SearchReportFragment<SBReportData> {
    @Override
    protected Call<SBReportData> load(ApiService api) {
        return api.betReport();
    }

    @Override
    protected ItemAdapter adapter(SBReportData report) {
        return new BetReportAdapter(h0(), new ArrayList<>(report.data), 0, null);
    }

    /** The search narrows the report to the rows whose type or round id holds it. */
    @Override
    protected void search(ItemAdapter adapter, String text) {
        BetReportAdapter report = (BetReportAdapter) adapter;
        report.filtered = narrow(report.items, report.filteredItems, text, row -> ((SBReportData.Datum) row).tname + " " + ((SBReportData.Datum) row).rid);
    }
}
