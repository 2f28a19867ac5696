package app.ui.actions;

import android.view.View;

import com.apps.project5.network.model.AccountStatementDetailData;

import app.report.adapter.AccountDabbaAdapter;

/** A tap on a party row, whose tag is its entry: the row opens its details, or closes them when open. */
public class RowClickListener implements View.OnClickListener {
    public AccountDabbaAdapter adapter;

    @Override
    public void onClick(View view) {
        int position = ((AccountStatementDetailData.Data.StatementEntry) view.getTag()).position;
        adapter.expandedIndex = adapter.expandedIndex == position ? -1 : position;
        adapter.notifyDataSetChanged();
    }
}
