/*
 * Lists the user's coupons: the base class runs the coupons call off the main thread, and this
 * hands the response's data list straight to a CouponAdapter.
 */
package reports;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.CouponData;

import app.bridge2.ItemAdapter;
import app.report.adapter.CouponAdapter;
import retrofit2.Call;

/** The user's coupons, code and title a row. */
public class CouponFragment extends ReportFragment<CouponData> {
    @Override
    protected Call<CouponData> load(ApiService api) {
        return api.coupons();
    }

    @Override
    protected ItemAdapter adapter(CouponData report) {
        return new CouponAdapter(report.data);
    }
}
