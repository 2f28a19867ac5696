/*
 * Keeps the statement's bets that the user checks, and cancels them on the server. The adapter
 * gets a copy of the response's t2 list and this fragment as its listener, so checks and unchecks
 * reach selected through onSelect and onDeselect. cancel merges selected with the bets it is given
 * and posts them from a worker thread. It reports back on the UI thread with a toast and clears
 * selected only when the server answers status 200.
 */
package reports;

import android.widget.Toast;

import com.apps.project5.network.ApiClient;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.AccountStatementDetailData;
import com.apps.project5.network.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge2.ItemAdapter;
import app.report.adapter.BetStatementAdapter;
import app.report.adapter.StatementSelectionListener;
import app.ui.BaseActivity;
import retrofit2.Call;

/** The bet statement: the bets of a statement entry; checked rows join the selection, a row's Cancel cancels the selection and that row on the server. */
public class BetStatementFragment extends ReportFragment<AccountStatementDetailData> implements StatementSelectionListener {
    /**
     * Keeps insertion order, and an entry equal to one already held is not added twice.
     */
    public final Set<AccountStatementDetailData.Data.StatementEntry> selected = new LinkedHashSet<>();

    @Override
    protected Call<AccountStatementDetailData> load(ApiService api) {
        return api.statementDetail("1");
    }

    @Override
    protected ItemAdapter adapter(AccountStatementDetailData report) {
        return new BetStatementAdapter((BaseActivity) g0(), new ArrayList<>(report.data.t2), this);
    }

    @Override
    public void onSelect(AccountStatementDetailData.Data.StatementEntry item) {
        selected.add(item);
    }

    @Override
    public void onDeselect(AccountStatementDetailData.Data.StatementEntry item) {
        selected.remove(item);
    }

    /** Cancels the selected bets and the given ones through the server; the answer shows as a toast. */
    public void cancel(List<AccountStatementDetailData.Data.StatementEntry> bets) {
        // A copy, so checks made while the request runs don't change it. With two checked bets and
        // one unchecked row bet, three rows go out; a row bet that is also checked goes once.
        Set<AccountStatementDetailData.Data.StatementEntry> cancelled = new LinkedHashSet<>(selected);
        cancelled.addAll(bets);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (AccountStatementDetailData.Data.StatementEntry bet : cancelled) {
            Map<String, Object> row = new HashMap<>();
            row.put("nat", bet.nat);
            row.put("pdt", bet.pdt);
            row.put("amt", bet.amt);
            rows.add(row);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("bets", rows);
        ApiService api = ApiClient.getClient(h0()).b(ApiService.class);
        android.app.Activity activity = g0();
        new Thread(() -> {
            BaseResponse response;
            try {
                response = api.placeBet("cancelbet", body).execute().body();
            } catch (Exception e) {
                response = null;
            }
            // A failed call, an empty body or any status other than 200 all count as not done, and
            // selected stays as it was.
            boolean done = response != null && response.status == 200;
            activity.runOnUiThread(() -> {
                if (done) selected.clear();
                Toast.makeText(activity, done ? "Cancelled " + rows.size() + " bets" : "Bets not cancelled", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
