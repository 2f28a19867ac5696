package reports;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.AccountDabbaDetailData;

import app.bridge2.ItemAdapter;
import app.report.adapter.AccountDabbaAdapter;
import app.ui.BaseActivity;
import app.ui.actions.RowClickListener;
import retrofit2.Call;

/** The party-wise (dabba) statement; a tap on a party opens the runners below it, a second tap closes them. */
public class DabbaReportFragment extends ReportFragment<AccountDabbaDetailData> {
    @Override
    protected Call<AccountDabbaDetailData> load(ApiService api) {
        return api.dabbaReport();
    }

    @Override
    protected ItemAdapter adapter(AccountDabbaDetailData report) {
        RowClickListener rowClick = new RowClickListener();
        rowClick.adapter = new AccountDabbaAdapter((BaseActivity) g0(), report.data.party, report.data.first, report.data.second, rowClick);
        return rowClick.adapter;
    }
}
