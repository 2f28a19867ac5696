/*
 * Receives the select and deselect events that StatementCheckListener kind 0 reports for
 * BetStatementAdapter rows.
 */
package app.report.adapter;

import com.apps.project5.network.model.AccountStatementDetailData;

/** Contract: selection of statement rows. */
public interface StatementSelectionListener {

    void onSelect(AccountStatementDetailData.Data.StatementEntry item);
    void onDeselect(AccountStatementDetailData.Data.StatementEntry item);
}
