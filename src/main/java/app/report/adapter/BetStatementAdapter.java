/*
 * Shows bet statement entries in mr_statement_bet_item rows. Each row has a strip colored by bet
 * side, the rate, stake, profit, local date, IP, a cancel action and a selection check box.
 * Selection state is kept by selectionListener, which the bind casts to BetStatementFragment to
 * read its selected collection. Check changes go back through StatementCheckListener with kind 0,
 * and the cancel action goes through RowActionListener with kind 4.
 */
package app.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import dates.DateFormatter;
import app.dispatch2.RowActionListener;
import util.CurrencyFormatter;
import converters.DateConverter;
import app.ui.BaseActivity;
import reports.BetStatementFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Recycler adapter for bet statement rows with selectable check boxes.
 */
public final class BetStatementAdapter extends RecyclerAdapter {

    public final BaseActivity activity;
    public final ArrayList items;
    /**
     * The bind casts this to BetStatementFragment to read selected, so any other implementation
     * fails with ClassCastException at bind time.
     */
    public final StatementSelectionListener selectionListener;

    public BetStatementAdapter(BaseActivity activity, ArrayList items, StatementSelectionListener listener) {
        this.activity = activity;
        this.items = items;
        this.selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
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
        // Views are found by id once, when the holder is created, so each bind only writes values.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mr_statement_bet_item, viewGroup, false);
        BetStatementHolder holder = new BetStatementHolder(view);
        holder.colorStrip = view.findViewById(R.id.colorStrip);
        holder.rateText = view.findViewById(R.id.rateText);
        holder.stakeText = view.findViewById(R.id.stakeText);
        holder.profitText = view.findViewById(R.id.profitText);
        holder.dateText = view.findViewById(R.id.dateText);
        holder.ipText = view.findViewById(R.id.ipText);
        holder.actionText = view.findViewById(R.id.actionText);
        holder.selectCheckBox = view.findViewById(R.id.selecCheckBox);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        BetStatementHolder statementHolder = (BetStatementHolder) baseViewHolder;
        // The entry comes from the bound position, since the holder's adapter position may be
        // unknown (-1) or shifted while updates are pending.
        TextView actionText = statementHolder.actionText;
        AppCompatCheckBox checkBox = statementHolder.selectCheckBox;
        View colorStrip = statementHolder.colorStrip;
        AccountStatementDetailData.Data.StatementEntry entry = (AccountStatementDetailData.Data.StatementEntry) this.items.get(position);
        Context context = this.activity;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // btype is compared ignoring case: BACK and LAY get their own colors, and any other value
        // gets white.
        if (entry.btype.equalsIgnoreCase("BACK")) {
            colorStrip.setBackgroundColor(context.getResources().getColor(R.color.BackLayColor));
        } else if (entry.btype.equalsIgnoreCase("LAY")) {
            colorStrip.setBackgroundColor(context.getResources().getColor(R.color.LightPink));
        } else {
            colorStrip.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        }
        checkBox.setText(entry.nat);
        // "#.##" keeps at most two decimals and drops trailing zeros: 1.5 shows "1.5", 2.0 shows
        // "2" and 1.256 shows "1.26".
        statementHolder.rateText.setText(decimalFormat.format(entry.urate));
        // amt and the win/loss value pass through String.valueOf and Float.parseFloat before
        // formatting, so they are shown at float precision.
        statementHolder.stakeText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.amt))));
        statementHolder.profitText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(entry.getWinLoss()))));
        // pdt is converted into the device's default zone, and the result is read back as
        // "MM/dd/yyyy hh:mm:ss aa" and written as 24-hour "dd/MM/yyyy HH:mm:ss".
        String localDate = DateConverter.convertZone(entry.pdt, TimeZone.getDefault());
        statementHolder.dateText.setText(DateFormatter.convert(localDate, "MM/dd/yyyy hh:mm:ss aa", "dd/MM/yyyy HH:mm:ss"));
        statementHolder.ipText.setText(entry.ip);
        actionText.setText(context.getResources().getString(R.string.cancel));
        // A new RowActionListener with kind 4 is made on every bind, so the cancel tap acts on
        // this bind's entry and holder.
        actionText.setOnClickListener(new RowActionListener(this, statementHolder, entry, 4));
        // The listener is replaced on each bind, so a check always reports the current entry with
        // kind 0. The box then shows whether this entry is selected, not the recycled row's state.
        checkBox.setOnCheckedChangeListener(new StatementCheckListener(this, statementHolder, entry, 0));
        // The listener is attached before this call, so if the box's state changes here, it fires,
        // and onSelect or onDeselect is called for the entry during binding.
        checkBox.setChecked(((BetStatementFragment) this.selectionListener).selected.contains(entry));
    }
}
