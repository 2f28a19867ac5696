package app.report.adapter;

import android.view.View;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

/** Holds the views of one TP report row; TpReportAdapter fills them after inflation. */
public final class TpReportHolder extends BaseViewHolder {
    public TextView gameText, modeText, rateText, amountText, pnlText, balanceText, slotText, mvalText, dateText, referenceText, transactionIdText;

    public TpReportHolder(View view) {
        super(view);
    }
}
