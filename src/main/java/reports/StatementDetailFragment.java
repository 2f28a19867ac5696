/*
 * Shows a statement entry's detail from the same statementDetail call the bet statement uses. The
 * adapter gets t1 as it is and a copy of t2, with this fragment as its listener.
 */
package reports;

import androidx.appcompat.app.AppCompatActivity;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.AccountStatementDetailData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.bridge2.ItemAdapter;
import app.report.adapter.AccountStatementDetailAdapter;
import app.report.adapter.StatementActionListener;
import retrofit2.Call;

/** A statement entry's detail: its bets against the round's result; a row's toggle opens its details. */
public class StatementDetailFragment extends ReportFragment<AccountStatementDetailData> implements StatementActionListener {
    /**
     * Holds the entries the adapter reports through onSelect and onDeselect, in insertion order,
     * with an equal entry held once.
     */
    public final Set<AccountStatementDetailData.Data.StatementEntry> selected = new LinkedHashSet<>();

    @Override
    protected Call<AccountStatementDetailData> load(ApiService api) {
        return api.statementDetail("1");
    }

    @Override
    protected ItemAdapter adapter(AccountStatementDetailData report) {
        // A host activity that is not an AppCompatActivity throws ClassCastException on this cast.
        return new AccountStatementDetailAdapter((AppCompatActivity) g0(), report.data.t1, new ArrayList<>(report.data.t2), this);
    }

    @Override
    public void onSelect(AccountStatementDetailData.Data.StatementEntry item) {
        selected.add(item);
    }

    @Override
    public void onDeselect(AccountStatementDetailData.Data.StatementEntry item) {
        selected.remove(item);
    }
}
