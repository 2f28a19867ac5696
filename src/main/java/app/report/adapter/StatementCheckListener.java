/*
 * Forwards a check box's new state for one statement entry to the listener owned by the adapter.
 * kind picks the pairing. With 0, the adapter must be a BetStatementAdapter and the holder a
 * BetStatementHolder, and the call goes to its selectionListener. With any other value, the
 * adapter must be an AccountStatementDetailAdapter and the holder a BetStatementBindingHolder, and
 * the call goes to its listener. A mismatched adapter or holder throws ClassCastException.
 */
package app.report.adapter;

import android.widget.CompoundButton;

import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;

public final class StatementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerAdapter adapter;
    public final BaseViewHolder holder;
    public final AccountStatementDetailData.Data.StatementEntry item;
    public final int kind;

    public StatementCheckListener(RecyclerAdapter adapter, BaseViewHolder baseViewHolder, AccountStatementDetailData.Data.StatementEntry item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                BetStatementAdapter betStatementAdapter = (BetStatementAdapter) this.adapter;
                BetStatementHolder betStatementHolder = (BetStatementHolder) this.holder;
                StatementSelectionListener statementSelectionListener = betStatementAdapter.selectionListener;
                AccountStatementDetailData.Data.StatementEntry entry = this.item;
                // The box already holds isChecked when this runs, so setChecked finds no change
                // and does not fire the listener again.
                betStatementHolder.selectCheckBox.setChecked(isChecked);
                // The entry captured at bind time is reported: checked calls onSelect, unchecked
                // calls onDeselect.
                if (isChecked) {
                    statementSelectionListener.onSelect(entry);
                    return;
                } else {
                    statementSelectionListener.onDeselect(entry);
                    return;
                }
            default:
                AccountStatementDetailAdapter accountStatementDetailAdapter = (AccountStatementDetailAdapter) this.adapter;
                BetStatementBindingHolder betStatementBindingHolder = (BetStatementBindingHolder) this.holder;
                StatementActionListener statementActionListener = accountStatementDetailAdapter.listener;
                AccountStatementDetailData.Data.StatementEntry selectedEntry = this.item;
                // The box already holds isChecked here, so this setChecked does not fire the
                // listener a second time.
                betStatementBindingHolder.selectCheckBox.setChecked(isChecked);
                if (isChecked) {
                    statementActionListener.onSelect(selectedEntry);
                    return;
                } else {
                    statementActionListener.onDeselect(selectedEntry);
                    return;
                }
        }
    }
}
