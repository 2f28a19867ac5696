/*
 * Shows account statement entries in a list, one row per entry with date, running index, debit,
 * credit, balance and remark. The adapter reads either the full items list or filteredItems,
 * chosen by showFiltered, and counting and binding both go through that same choice.
 * onCreateViewHolder looks up the row's text views once and stores them in the holder.
 * onBindViewHolder then fills those views and attaches the shared click listener to the row's
 * table, with the entry as the table's tag.
 */
package app.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

import util.CurrencyFormatter;

import dates.DateFormatter;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class AccountStatementAdapter extends BaseAdapter {

    /**
     * Full list as passed in; it may be null, and getItemCount then reports zero rows.
     */
    public final List items;
    /**
     * Starts empty and is filled from outside; it is read only while showFiltered is true.
     */
    public final ArrayList filteredItems = new ArrayList();
    public boolean showFiltered;
    public final Context context;
    public final View.OnClickListener clickListener;

    public AccountStatementAdapter(Context context, ArrayList items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        if ((showFiltered ? filteredItems : items) != null) {
            return (showFiltered ? filteredItems : items).size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are row positions, so an entry's id changes when rows before it are added or
        // removed.
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_statement_detail_item, viewGroup, false);
        AccountStatementDetailViewHolder viewHolder = new AccountStatementDetailViewHolder(view);
        viewHolder.table = view.findViewById(R.id.table);
        viewHolder.dateText = view.findViewById(R.id.dateText);
        viewHolder.indexText = view.findViewById(R.id.indexText);
        viewHolder.debitText = view.findViewById(R.id.debitText);
        viewHolder.creditText = view.findViewById(R.id.creditText);
        viewHolder.balanceText = view.findViewById(R.id.balanceText);
        viewHolder.remarkText = view.findViewById(R.id.remarkText);
        return viewHolder;
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Ignores the argument and always turns stable ids on.
        super.setHasStableIds(true);
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position) {
        AccountStatementData.Data.T2 item = (AccountStatementData.Data.T2) (showFiltered ? filteredItems : items).get(position);

        // edt is converted for the device's default time zone, then reformatted with a 12-hour
        // month-first pattern and a 24-hour day-first pattern.
        String dateStr = DateConverter.convert(item.edt, TimeZone.getDefault());

        TextView dateText =  ((AccountStatementDetailViewHolder) holder).dateText;
        View table =  ((AccountStatementDetailViewHolder) holder).table;
        TextView debitText =  ((AccountStatementDetailViewHolder) holder).debitText;
        TextView creditText =  ((AccountStatementDetailViewHolder) holder).creditText;

        dateText.setText(DateFormatter.formatDate(dateStr,"MM/dd/yyyy hh:mm:ss aa","dd/MM/yyyy HH:mm:ss"));
        (( AccountStatementDetailViewHolder ) holder).indexText.setText(String.valueOf(position+1));

        if (item.amt != null){
            // Negative amounts go to the credit column and zero or positive ones to debit, while
            // the other column shows the hyphen string; for example -250 fills credit and 250
            // fills debit.
            if (item.amt < 0 ){
                creditText.setText(CurrencyFormatter.formatAmount(Float.parseFloat( String.valueOf( item.amt ))));
                debitText.setText(context.getResources().getString(R.string.hyfen));
            } else {
                debitText.setText(CurrencyFormatter.formatAmount(Float.parseFloat( String.valueOf( item.amt ))));
                creditText.setText(context.getResources().getString(R.string.hyfen));
            }
        } else {
            // A missing amount leaves both columns as hyphens.
            debitText.setText(context.getResources().getString(R.string.hyfen));
            creditText.setText(context.getResources().getString(R.string.hyfen));
        }
        ( (AccountStatementDetailViewHolder) holder).balanceText.setText(CurrencyFormatter.formatAmount(Float.parseFloat( item.getsBalance())));

        ( (AccountStatementDetailViewHolder) holder).remarkText.setText(item.rem);

        // The tag lets the one shared click listener tell which entry's row was tapped.
        table.setTag(item);
        table.setOnClickListener(clickListener);

    }
}
