/*
 * One listener class serves rows of two adapters. The adapter is held as Object and cast by kind
 * at tap time, and every kind other than 4 is treated as the detail adapter.
 */
package app.dispatch2;

import android.view.View;

import com.apps.project5.network.model.AccountStatementDetailData;

import java.util.Collections;

import app.bridge2.BaseViewHolder;
import app.report.adapter.AccountStatementDetailAdapter;
import app.report.adapter.BetStatementAdapter;
import reports.BetStatementFragment;

/** A statement row's action by kind: 4 cancels the row's bet (BetStatementAdapter), 5 opens the row's details, or closes them when open (AccountStatementDetailAdapter). */
public final class RowActionListener implements View.OnClickListener {
    final Object adapter;
    final BaseViewHolder holder;
    final AccountStatementDetailData.Data.StatementEntry item;
    final int kind;

    public RowActionListener(Object adapter, BaseViewHolder holder, AccountStatementDetailData.Data.StatementEntry item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The adapter must be a BetStatementAdapter whose selectionListener is a
        // BetStatementFragment, and cancel gets a one-item list.
        if (kind == 4) {
            ((BetStatementFragment) ((BetStatementAdapter) adapter).selectionListener).cancel(Collections.singletonList(item));
        } else {
            AccountStatementDetailAdapter detail = (AccountStatementDetailAdapter) adapter;
            // Only one position is stored. With 3 open, a tap on row 3 gives -1 and closes it,
            // while a tap on row 5 gives 5, opening it and closing 3.
            detail.selectedPosition = detail.selectedPosition == item.position ? -1 : item.position;
            // A full refresh rebinds every row, so both the closed and the newly opened row
            // redraw.
            detail.notifyDataSetChanged();
        }
    }
}
