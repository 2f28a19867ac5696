/*
 * Shows statement entries as summary rows in cream_statement_item: game name, con name, rank,
 * point, amount and win amount. onCreateViewHolder finds the views once, and onBindViewHolder only
 * fills them. Rows have no click handling, and a null list is shown as empty.
 */
package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import util.CurrencyFormatter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Recycler adapter for statement summary rows.
 */
public final class StatementSummaryAdapter extends RecyclerAdapter {

    public final List items;

    public StatementSummaryAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cream_statement_item, viewGroup, false);
        StatementSummaryHolder summaryHolder = new StatementSummaryHolder(view);
        summaryHolder.nameText = view.findViewById(R.id.tvGameNameS);
        summaryHolder.conNameText = view.findViewById(R.id.conNameText);
        summaryHolder.rankText = view.findViewById(R.id.rankText);
        summaryHolder.pointText = view.findViewById(R.id.pointText);
        summaryHolder.amountText = view.findViewById(R.id.amountText);
        summaryHolder.winAmountText = view.findViewById(R.id.winAmount);
        return summaryHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        StatementSummaryHolder summaryHolder = (StatementSummaryHolder) baseViewHolder;
        // The entry is looked up by the bound position i, since the holder's adapter position may
        // be unknown (-1) or shifted while updates are pending.
        AccountStatementDetailData.Data.StatementEntry entry = (AccountStatementDetailData.Data.StatementEntry) this.items.get(i);
        // "#.##" shows at most two decimals and drops trailing zeros: a point of 3.456 shows
        // "3.46", and 4.0 shows "4".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        summaryHolder.nameText.setText(entry.tname);
        summaryHolder.conNameText.setText(entry.conname);
        // rank is shown through String.valueOf, with no formatting.
        summaryHolder.rankText.setText(String.valueOf(entry.rank));
        summaryHolder.pointText.setText(decimalFormat.format(entry.point));
        // amt and winamt pass through String.valueOf and Float.parseFloat before
        // CurrencyFormatter, so the amounts shown are rounded to float precision (about seven
        // significant digits).
        summaryHolder.amountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.amt))));
        summaryHolder.winAmountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.winamt))));
    }
}
