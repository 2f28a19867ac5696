package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.SBReportData;

/** bet_report_row bound to one report row: its type and round id. */
public class BetReportDetailBinding extends BetReportRowBinding {
    public SBReportData.Datum item;

    public BetReportDetailBinding(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        typeText.setText(item == null ? null : item.tname);
        roundIdText.setText(item == null ? null : item.rid);
    }
}
