/*
 * Lists TP report entries in tp_report_row, with game, mode, amount, local date, reference,
 * transaction id and balance, plus extra cells that depend on gtype. Each bind first sets the
 * common cells. It then resets the mode text and hides the rate, P&L, slot and value cells. Next,
 * the branch for runner, pop-the-ball, binary, or the ludo/rummy group shows and fills what that
 * type needs. Runner rows are the only ones whose mode text gets a tag and a click listener, and
 * the balance is colored by the sign of its formatted text.
 */
package app.report.adapter;

import reports.TpReportFragment;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.apps.project5.R;
import com.apps.project5.network.model.TPReportData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import dates.DateFormatter;
import util.CurrencyFormatter;
import converters.DateConverter;

import java.text.MessageFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Recycler adapter for TP report rows.
 */
public final class TpReportAdapter extends RecyclerAdapter {

    public final Context context;
    public final List items;
    /**
     * Called for taps on the mode text of runner rows, whose tag holds that row's datum.
     */
    public final View.OnClickListener clickListener;

    public TpReportAdapter(Context context, List items, View.OnClickListener onClickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = onClickListener;
    }

    /** The adapter of a TP report screen's rows. */
    public TpReportAdapter(TpReportFragment fragment) {
        // Uses fragment.h0() as the context, the report's data list and the fragment itself as the
        // click listener. The list reference is read once here, so only in-place changes to it
        // reach the adapter.
        this(fragment.h0(), fragment.report.data, fragment);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (this.items == null) return 0;
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tp_report_row, viewGroup, false);
        TpReportHolder holder = new TpReportHolder(view);
        holder.gameText = view.findViewById(R.id.tv_game);
        holder.modeText = view.findViewById(R.id.tv_tranMode);
        holder.rateText = view.findViewById(R.id.tv_tranRate);
        holder.amountText = view.findViewById(R.id.tv_tranAmount);
        holder.pnlText = view.findViewById(R.id.tv_tranPnL);
        holder.balanceText = view.findViewById(R.id.tv_balance);
        holder.slotText = view.findViewById(R.id.slotText);
        holder.mvalText = view.findViewById(R.id.mvalText);
        holder.dateText = view.findViewById(R.id.tv_dateAndTime);
        holder.referenceText = view.findViewById(R.id.tv_reference);
        holder.transactionIdText = view.findViewById(R.id.tv_tranID);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        TpReportHolder holder = (TpReportHolder) baseViewHolder;
        // The bound position is used, since the holder's adapter position may be unknown (-1)
        // or shifted while updates are pending.
        TextView mvalText = holder.mvalText;
        TextView slotText = holder.slotText;
        TextView amountText = holder.amountText;
        TextView rateText = holder.rateText;
        TextView balanceText = holder.balanceText;
        TextView referenceText = holder.referenceText;
        TextView pnlText = holder.pnlText;
        TPReportData.Datum datum = (TPReportData.Datum) this.items.get(position);
        holder.gameText.setText(datum.gname);
        holder.modeText.setText(datum.ttype);
        // For ludo, rummy, ludo-lands and snakes-and-ladders, the amount cell is not set from amt
        // here; the last gtype branch below fills it from winloss.
        if (!datum.gtype.equalsIgnoreCase("ludo") && !datum.gtype.equalsIgnoreCase("rummy") && !datum.gtype.equalsIgnoreCase("ludo-lands") && !datum.gtype.equalsIgnoreCase("snakes-and-ladders")) {
            amountText.setText(CurrencyFormatter.formatAmount(datum.amt.floatValue()));
        }
        // edt is read as "yyyy-MM-dd HH:mm:ss.SSS", rewritten in 12-hour form for DateConverter to
        // move into the default zone, and then shown as 24-hour "dd/MM/yyyy HH:mm:ss".
        String localDate = DateConverter.convertZone(DateFormatter.convert(datum.edt, "yyyy-MM-dd HH:mm:ss.SSS", "MM/dd/yyyy hh:mm:ss aa"), TimeZone.getDefault());
        holder.dateText.setText(DateFormatter.convert(localDate, "MM/dd/yyyy hh:mm:ss aa", "dd/MM/yyyy HH:mm:ss"));
        // Only bc rows hide the reference; every other row makes it visible again, so a recycled
        // hidden state does not carry over.
        if (datum.gtype.equalsIgnoreCase("bc")) {
            referenceText.setVisibility(View.GONE);
        } else {
            referenceText.setVisibility(View.VISIBLE);
        }
        // The reference shows rid; binary rows replace it with refid in their branch.
        referenceText.setText(datum.rid);
        holder.transactionIdText.setText(datum.tid);
        balanceText.setText(CurrencyFormatter.formatAmount(datum.total));
        // A recycled holder may carry another row type's cells: the mode text loses its underline,
        // tag and click, and the rate, P&L, slot and value cells are hidden, until the branch of
        // this row's type sets them again.
        holder.modeText.setPaintFlags(holder.modeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        holder.modeText.setTag(null);
        holder.modeText.setOnClickListener(null);
        holder.modeText.setClickable(false);
        rateText.setVisibility(View.GONE);
        pnlText.setVisibility(View.GONE);
        slotText.setVisibility(View.GONE);
        mvalText.setVisibility(View.GONE);
        // For runner rows, BUYOUT and ROLLBACK are underlined. Other modes clear the flag so a
        // recycled underline does not stay. The mode text carries the datum as its tag for the
        // click listener.
        if (datum.gtype.equalsIgnoreCase("runner")) {
            if (datum.ttype.equalsIgnoreCase("BUYOUT") || datum.ttype.equalsIgnoreCase("ROLLBACK")) {
                holder.modeText.setPaintFlags(holder.modeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                holder.modeText.setPaintFlags(holder.modeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
            holder.modeText.setTag(datum);
            holder.modeText.setOnClickListener(this.clickListener);
        } else if (datum.gtype.equalsIgnoreCase("pop-the-ball")) {
            rateText.setText(String.valueOf(datum.tip));
            pnlText.setText(CurrencyFormatter.formatAmount(datum.amt.floatValue() * datum.tip));
            rateText.setVisibility(View.VISIBLE);
            pnlText.setVisibility(View.VISIBLE);
        } else if (datum.gtype.equalsIgnoreCase("binary")) {
            holder.gameText.setText(datum.mname);
            rateText.setText(String.valueOf(datum.rate));
            pnlText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(datum.winloss)));
            rateText.setVisibility(View.VISIBLE);
            pnlText.setVisibility(View.VISIBLE);
            slotText.setVisibility(View.VISIBLE);
            mvalText.setVisibility(View.VISIBLE);
            pnlText.setText(datum.winloss);
            // The slot is tslot followed by " s", so 30 shows "30 s".
            slotText.setText(MessageFormat.format("{0} s", datum.tslot));
            mvalText.setText(datum.mval);
            referenceText.setText(datum.refid);
            if (datum.ttype.equalsIgnoreCase("DEBIT")) {
                pnlText.setText("0");
            }
        } else if (datum.gtype.equalsIgnoreCase("ludo") || datum.gtype.equalsIgnoreCase("rummy") || datum.gtype.equalsIgnoreCase("ludo-lands") || datum.gtype.equalsIgnoreCase("snakes-and-ladders")) {
            // For this game group, the amount cell shows winloss parsed as a float instead of amt.
            amountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(datum.winloss)));
        }
        // For bti and radar rows the game name is hidden; other rows show it again.
        if (datum.gtype.equalsIgnoreCase("bti") || datum.gtype.equalsIgnoreCase("radar")) {
            holder.gameText.setVisibility(View.GONE);
        } else {
            holder.gameText.setVisibility(View.VISIBLE);
        }
        // Color depends only on the first character of the formatted balance: a leading "-" gives
        // red, and everything else, zero included, gives green.
        if (balanceText.getText().toString().substring(0, 1).equalsIgnoreCase("-")) {
            balanceText.setTextColor(this.context.getColor(R.color.coralRed));
        } else {
            balanceText.setTextColor(this.context.getColor(R.color.deep_green));
        }
    }
}
