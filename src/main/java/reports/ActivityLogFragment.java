package reports;

import android.view.View;
import android.widget.Toast;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.ActivityLogData;

import java.util.ArrayList;

import app.bridge2.ItemAdapter;
import app.report.adapter.ActivityLogAdapter;
import retrofit2.Call;

/** The activity log: logins ("endlogin") or, with filter "password", password changes with their detail. A tap on an IP shows it. */
public class ActivityLogFragment extends SearchReportFragment<ActivityLogData> implements View.OnClickListener {
    public String filterType = "endlogin";

    @Override
    protected Call<ActivityLogData> load(ApiService api) {
        return api.activityLog();
    }

    @Override
    protected ItemAdapter adapter(ActivityLogData report) {
        return new ActivityLogAdapter(new ArrayList<>(report.data), filterType, this);
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(h0(), ((ActivityLogData.Datum) view.getTag()).ip, Toast.LENGTH_SHORT).show();
    }

    /** The search narrows the log to the IPs that hold it. */
    @Override
    protected void search(ItemAdapter adapter, String text) {
        ActivityLogAdapter log = (ActivityLogAdapter) adapter;
        log.showFiltered = narrow(log.items, log.filteredItems, text, row -> ((ActivityLogData.Datum) row).ip);
    }
}
