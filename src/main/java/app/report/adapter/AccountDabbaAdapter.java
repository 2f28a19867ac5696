package app.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.apps.project5.R;
import com.apps.project5.network.model.AccountDabbaDetailData;
import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import util.CurrencyFormatter;
import app.ui.BaseActivity;
import app.ui.actions.RowClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for statement rows; the row at expandedIndex shows its inner detail lines.
 */
public final class AccountDabbaAdapter extends RecyclerAdapter {

    public final BaseActivity activity;
    public final List items;
    public final List firstLevelItems;
    public final List secondLevelItems;
    public final RowClickListener rowClickListener;
    /**
     * expandedIndex is the row to show expanded, and -1 means none; a tap on a row sets it, and a
     * tap on the expanded row sets it back to -1. lastExpandedIndex is the row whose inner lines
     * were last added. Every bind of the expanded row shows it expanded, so a rebind (a scroll
     * back) keeps it open.
     */
    public Integer expandedIndex = -1;
    public Integer lastExpandedIndex = -1;

    public AccountDabbaAdapter(BaseActivity activity, List items, ArrayList firstLevelItems, ArrayList secondLevelItems, RowClickListener rowClickListener) {
        this.activity = activity;
        this.items = items;
        this.firstLevelItems = firstLevelItems;
        this.secondLevelItems = secondLevelItems;
        this.rowClickListener = rowClickListener;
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
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.party_row, viewGroup, false);
        DabbaRowHolder rowHolder = new DabbaRowHolder(view);
        rowHolder.containerLayout = view.findViewById(R.id.llcontainer);
        rowHolder.nameText = view.findViewById(R.id.tv_name);
        rowHolder.upointText = view.findViewById(R.id.tv_up);
        rowHolder.apointText = view.findViewById(R.id.tv_wl);
        rowHolder.betAmountText = view.findViewById(R.id.tv_ba);
        rowHolder.maxWinLossText = view.findViewById(R.id.tv_max);
        rowHolder.winAmountText = view.findViewById(R.id.tv_wamt);
        rowHolder.detailsLayout = view.findViewById(R.id.ll_details);
        rowHolder.firstContainer = view.findViewById(R.id.llcontain1);
        rowHolder.secondContainer = view.findViewById(R.id.llcontainer2);
        rowHolder.resultText = view.findViewById(R.id.title_text_view);
        return rowHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        DabbaRowHolder rowHolder = (DabbaRowHolder) baseViewHolder;
        // The bound position is used, since the holder's adapter position may be unknown (-1)
        // or shifted while updates are pending. It is also stored on the entry so the click
        // handler can tell which row was tapped.
        View rowLayout = rowHolder.containerLayout;
        View detailsLayout = rowHolder.detailsLayout;
        ViewGroup secondContainer = rowHolder.secondContainer;
        ViewGroup firstContainer = rowHolder.firstContainer;
        TextView resultText = rowHolder.resultText;
        AccountStatementDetailData.Data.StatementEntry entry = (AccountStatementDetailData.Data.StatementEntry) this.items.get(position);
        entry.setPosition(position);
        // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 3.50 -> "3.5" and 2.0
        // -> "2".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        rowHolder.nameText.setText(entry.gsubname);
        rowHolder.upointText.setText(String.valueOf(entry.upoint));
        rowHolder.apointText.setText(String.valueOf(entry.apoint));
        // The value goes through its String form into a float, so it is narrowed to float
        // precision before formatting.
        rowHolder.betAmountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.bamt))));
        rowHolder.maxWinLossText.setText(decimalFormat.format(entry.maxwinloss));
        rowHolder.winAmountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.winamt))));
        // Expand and collapse only run when at least one detail list has entries. Without any, the
        // details area keeps the state of the recycled view.
        if (this.firstLevelItems != null && !this.firstLevelItems.isEmpty() || this.secondLevelItems != null && !this.secondLevelItems.isEmpty()) {
            if (position == this.expandedIndex.intValue()) {
                // Both lists are turned into inner rows on every bind of the expanded row, so the
                // containers are emptied first and the rows do not pile up. A null list adds none.
                firstContainer.removeAllViews();
                secondContainer.removeAllViews();
                for (int index = 0; this.firstLevelItems != null && index < this.firstLevelItems.size(); ++index) {
                    View innerRow = this.activity.getLayoutInflater().inflate(R.layout.dabba_inner_row, null);
                    TextView innerNameText = innerRow.findViewById(R.id.inner_name);
                    TextView innerRunText = innerRow.findViewById(R.id.inner_run);
                    innerNameText.setText(((AccountDabbaDetailData.Data.FirstEntry) this.firstLevelItems.get(index)).pname);
                    innerRunText.setText(((AccountDabbaDetailData.Data.FirstEntry) this.firstLevelItems.get(index)).prun);
                    firstContainer.addView(innerRow);
                }
                for (int index = 0; this.secondLevelItems != null && index < this.secondLevelItems.size(); ++index) {
                    View innerRow = this.activity.getLayoutInflater().inflate(R.layout.dabba_inner_row, null);
                    TextView innerNameText = innerRow.findViewById(R.id.inner_name);
                    TextView innerRunText = innerRow.findViewById(R.id.inner_run);
                    innerNameText.setText(((AccountDabbaDetailData.Data.SecondEntry) this.secondLevelItems.get(index)).pname);
                    innerRunText.setText(((AccountDabbaDetailData.Data.SecondEntry) this.secondLevelItems.get(index)).prun);
                    secondContainer.addView(innerRow);
                }
                detailsLayout.setVisibility(View.VISIBLE);
                // A winamt of zero shows no gain or loss message.
                if (entry.winamt > 0.0d) {
                    resultText.setTextColor(this.activity.getResources().getColor(R.color.deep_green));
                    resultText.setText("Yeah..!\nYour Gain is " + CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.winamt))));
                } else if (entry.winamt < 0.0d) {
                    resultText.setTextColor(this.activity.getResources().getColor(R.color.coralRed));
                    resultText.setText("Oops..!\nWe are sorry to know that you lost " + CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.winamt))));
                } else {
                    resultText.setText("");
                }
                // This records the row whose inner rows were last added.
                this.lastExpandedIndex = position;
            } else {
                // Every other row is collapsed and emptied, since a recycled holder may still
                // carry the expanded row's inner views.
                detailsLayout.setVisibility(View.GONE);
                firstContainer.removeAllViews();
                secondContainer.removeAllViews();
            }
        }
        // The entry is stored as the tag so rowClickListener can find which statement was clicked.
        rowLayout.setTag(entry);
        rowLayout.setOnClickListener(this.rowClickListener);
    }
}
