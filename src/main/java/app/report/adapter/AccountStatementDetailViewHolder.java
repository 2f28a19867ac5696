/*
 * Holds the text views and table of one account statement row; the constructor leaves them null
 * and AccountStatementAdapter fills them right after creating the holder.
 */
package app.report.adapter;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class AccountStatementDetailViewHolder extends BaseViewHolder {

    public TextView remarkText;
    public TextView creditText;
    public TextView debitText;
    public TextView balanceText;
    public TextView indexText;
    public TextView dateText;
    public TableLayout table;
    public AccountStatementDetailViewHolder(View view) {
        super(view);
    }
}
