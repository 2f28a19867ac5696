/*
 * Loads the third-party games report and stores it in report before building the list's adapter
 * through a SwitchLambda given this fragment. As a click listener, it toasts the tid of the tapped
 * view's row.
 */
package reports;

import android.view.View;
import android.widget.Toast;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.TPReportData;

import app.bridge2.ItemAdapter;
import app.dispatch2.SwitchLambda;
import retrofit2.Call;

/** The third-party games report; a tap on a runner transaction's mode shows its transaction id. */
public class TpReportFragment extends ReportFragment<TPReportData> implements View.OnClickListener {
    @Override
    protected Call<TPReportData> load(ApiService api) {
        return api.tpReport();
    }

    public TPReportData report;

    @Override
    protected ItemAdapter adapter(TPReportData report) {
        // Set before the SwitchLambda is built, so the report is already on the fragment when it
        // runs.
        this.report = report;
        return (ItemAdapter) new SwitchLambda(0, this).invoke();
    }

    @Override
    public void onClick(View view) {
        // The tapped view's tag must hold a TPReportData.Datum, or this cast throws.
        Toast.makeText(h0(), ((TPReportData.Datum) view.getTag()).tid, Toast.LENGTH_SHORT).show();
    }
}
