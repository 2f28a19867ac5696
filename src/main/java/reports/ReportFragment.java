/*
 * Base for the report screens: a subclass names the server call in load and builds the list
 * adapter in adapter. initViews finds the list, runs the call on a worker thread and binds the
 * adapter on the UI thread, but only for a status-200 answer.
 */
package reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.BaseResponse;

import java.io.IOException;
import java.util.Observable;

import app.base.BaseFragment;
import app.bridge2.ItemAdapter;
import retrofit2.Call;

/** A report screen: loads its report from the server off the main thread and lists it in the report's adapter. */
public abstract class ReportFragment<T extends BaseResponse> extends BaseFragment {
    public RecyclerView list;

    /**
     * Called on the worker thread; the returned call is run synchronously with execute.
     */
    protected abstract Call<T> load(ApiService api);

    /**
     * Called on the UI thread, and only with a non-null report whose status is 200.
     */
    protected abstract ItemAdapter adapter(T report);

    @Override
    public Observable getObservable() {
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.report_list, container, false);
    }

    @Override
    public void initViews(View view) {
        list = view.findViewById(R.id.report_list);
        list.setLayoutManager(new LinearLayoutManager(h0()));
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        // Taken on the main thread before the worker starts, so the worker can post back through
        // this activity.
        FragmentActivity activity = g0();
        new Thread(() -> {
            try {
                T report = load(api).execute().body();
                // An error answer (no body, or a status other than 200) shows no rows.
                if (report != null && report.status == 200) activity.runOnUiThread(() -> list.setAdapter(adapter(report)));
            } catch (IOException e) {
                // A network failure leaves the list without an adapter.
                e.printStackTrace();
            }
        }).start();
    }
}
