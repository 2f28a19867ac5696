/*
 * Fills SearchReportFragment with the account statement. load supplies the accountStatement call,
 * adapter wraps report.data.t2 with this fragment as the click listener, onClick toasts the tapped
 * entry's rem, and search narrows the entries by rem.
 */
package reports;

import android.view.View;
import android.widget.Toast;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.AccountStatementData;

import java.util.ArrayList;

import app.bridge2.ItemAdapter;
import app.report.adapter.AccountStatementAdapter;
import retrofit2.Call;

/** The account statement; a tap on an entry shows its remark. */
public class AccountStatementFragment extends SearchReportFragment<AccountStatementData> implements View.OnClickListener {
    @Override
    protected Call<AccountStatementData> load(ApiService api) {
        return api.accountStatement();
    }

    @Override
    protected ItemAdapter adapter(AccountStatementData report) {
        // The entries are copied into a new list, so the adapter's list is separate from the
        // report's.
        return new AccountStatementAdapter(h0(), new ArrayList<>(report.data.t2), this);
    }

    @Override
    public void onClick(View view) {
        // The tapped view must carry a T2 as its tag; any other tag fails the cast.
        Toast.makeText(h0(), ((AccountStatementData.Data.T2) view.getTag()).rem, Toast.LENGTH_SHORT).show();
    }

    /** The search narrows the entries to the remarks that hold it. */
    @Override
    protected void search(ItemAdapter adapter, String text) {
        AccountStatementAdapter statement = (AccountStatementAdapter) adapter;
        // The result of narrow, over items and filteredItems with rem as the key, becomes the
        // adapter's showFiltered flag.
        statement.showFiltered = narrow(statement.items, statement.filteredItems, text, row -> ((AccountStatementData.Data.T2) row).rem);
    }
}
