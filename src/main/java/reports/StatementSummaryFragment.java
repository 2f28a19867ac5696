package reports;

import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.ItemAdapter;
import app.report.adapter.StatementSummaryAdapter;
import retrofit2.Call;

/** The contest statement summary: game, contest, rank, points, amount and win amount a row. */
public class StatementSummaryFragment extends ReportFragment<AccountStatementDetailData> {
    @Override
    protected Call<AccountStatementDetailData> load(ApiService api) {
        return api.statementSummary();
    }

    @Override
    protected ItemAdapter adapter(AccountStatementDetailData report) {
        return new StatementSummaryAdapter(report.data.t2);
    }
}
