package reports;

import android.view.View;
import android.widget.Toast;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.TPReportData;

import app.bridge2.ItemAdapter;
import app.report.adapter.TpReportAdapter;
import retrofit2.Call;

/** The third-party games report; a tap on a runner transaction's mode shows its transaction id. */
public class TpReportFragment extends ReportFragment<TPReportData> implements View.OnClickListener {
    @Override
    protected Call<TPReportData> load(ApiService api) {
        return api.tpReport();
    }

    @Override
    protected ItemAdapter adapter(TPReportData report) {
        return new TpReportAdapter(h0(), report.data, this);
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(h0(), ((TPReportData.Datum) view.getTag()).tid, Toast.LENGTH_SHORT).show();
    }
}
