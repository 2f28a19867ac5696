/*
 * Loads the sport-book detail and lists only the detail entries found under the response's
 * data.url.
 */
package reports;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.ASSportBookDetailData;

import app.bridge2.ItemAdapter;
import app.report.adapter.SportBookDetailAdapter;
import retrofit2.Call;

/** The sport-book detail of a statement entry: its events' start dates. */
public class SportBookDetailFragment extends ReportFragment<ASSportBookDetailData> {
    @Override
    protected Call<ASSportBookDetailData> load(ApiService api) {
        return api.sportBookDetail();
    }

    @Override
    protected ItemAdapter adapter(ASSportBookDetailData report) {
        return new SportBookDetailAdapter(report.data.url.detail);
    }
}
