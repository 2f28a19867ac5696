/*
 * Binds bet report rows into bet_report_row views through data binding, reading either the full
 * items list or filteredItems, depending on the filtered flag. getItemCount and onBindViewHolder
 * choose the list with the same test, so the count and the binds agree only while filtered and
 * filteredItems stay unchanged between them. Each bind hands the datum to the binding and requests
 * a rebind. It then writes the type, amount, local date and round id straight into the views and
 * attaches the click listener. layoutMode 0 also shows a side strip and a colored total.
 */
package app.report.adapter;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.BetReportDetailBinding;
import app.statement.binding.BetReportRowBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.SBReportData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import dates.DateFormatter;
import util.CurrencyFormatter;
import converters.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Recycler adapter for bet report rows.
 * While filtered is set, filteredItems is shown instead of items.
 */
public final class BetReportAdapter extends RecyclerAdapter {

    public final Context context;
    public final List items;
    /**
     * A layoutMode of 0 shows the side strip and the colored total; any other value hides both the
     * strip and the total layout.
     */
    public final int layoutMode;
    public final View.OnClickListener itemClickListener;
    /**
     * When true, rows come from filteredItems instead of items; it starts false.
     */
    public boolean filtered;
    /**
     * Final and created empty, so it can only be changed in place; it is read only while filtered
     * is true.
     */
    public final ArrayList filteredItems = new ArrayList<>();

    public BetReportAdapter(Context context, ArrayList items, int layoutMode, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.layoutMode = layoutMode;
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; a non-null one gives its size.
        List list = this.filtered ? this.filteredItems : this.items;
        if (list == null) return 0;
        return (this.filtered ? this.filteredItems : this.items).size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BetReportHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bet_report_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The list is picked by the same flag test as in getItemCount, so position i indexes the
        // same list that was counted.
        SBReportData.Datum datum = (SBReportData.Datum) (this.filtered ? this.filteredItems : this.items).get(i);
        BetReportDetailBinding detailBinding = (BetReportDetailBinding) ((BetReportHolder) baseViewHolder).binding;
        detailBinding.item = datum;
        // The dirty bit is set under the binding's own lock before notifyChange and requestRebind,
        // so the pending rebind evaluates the new item.
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 1L;
        }
        detailBinding.notifyChange();
        detailBinding.requestRebind();
        ((BetReportHolder) baseViewHolder).binding.typeText.setText(datum.tname);
        ((BetReportHolder) baseViewHolder).binding.amountText.setText(CurrencyFormatter.formatAmount(datum.amt.floatValue()));
        // edt is read as "yyyy-MM-dd HH:mm:ss.SSS" and rewritten in 12-hour "MM/dd/yyyy hh:mm:ss
        // aa" form for DateConverter to move it into the device's default zone; the result is then
        // rewritten as 24-hour "dd/MM/yyyy HH:mm:ss".
        String localDate = DateConverter.convertZone(DateFormatter.convert(datum.edt, "yyyy-MM-dd HH:mm:ss.SSS", "MM/dd/yyyy hh:mm:ss aa"), TimeZone.getDefault());
        ((BetReportHolder) baseViewHolder).binding.dateText.setText(DateFormatter.convert(localDate, "MM/dd/yyyy hh:mm:ss aa", "dd/MM/yyyy HH:mm:ss"));
        ((BetReportHolder) baseViewHolder).binding.roundIdText.setText(String.valueOf(datum.rid));
        ((BetReportHolder) baseViewHolder).binding.actionView.setOnClickListener(this.itemClickListener);
        if (this.layoutMode == 0) {
            ((BetReportHolder) baseViewHolder).binding.sideView.setVisibility(View.VISIBLE);
            // Only the names "Result" and "Bet" choose a strip drawable; any other name leaves
            // whatever background the recycled view already had.
            if (datum.tname.equals("Result")) {
                ((BetReportHolder) baseViewHolder).binding.sideView.setBackgroundResource(R.drawable.result_side);
            } else if (datum.tname.equals("Bet")) {
                ((BetReportHolder) baseViewHolder).binding.sideView.setBackgroundResource(R.drawable.back_side);
            }
            ((BetReportHolder) baseViewHolder).binding.totalText.setText(CurrencyFormatter.formatAmount(datum.total));
            // The color comes from the formatted text: a leading "-" gives red, text that is
            // exactly "0" gives black, and anything else gives green.
            if (((BetReportHolder) baseViewHolder).binding.totalText.getText().toString().substring(0, 1).equalsIgnoreCase("-")) {
                ((BetReportHolder) baseViewHolder).binding.totalText.setTextColor(this.context.getColor(R.color.coralRed));
            } else if (((BetReportHolder) baseViewHolder).binding.totalText.getText().toString().equalsIgnoreCase("0")) {
                ((BetReportHolder) baseViewHolder).binding.totalText.setTextColor(this.context.getColor(R.color.black_default));
            } else {
                ((BetReportHolder) baseViewHolder).binding.totalText.setTextColor(this.context.getColor(R.color.deep_green));
            }
        } else {
            ((BetReportHolder) baseViewHolder).binding.sideView.setVisibility(View.GONE);
            ((BetReportHolder) baseViewHolder).binding.totalLayout.setVisibility(View.GONE);
        }
    }
}
