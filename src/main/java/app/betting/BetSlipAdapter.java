/*
 * Binds a list of bet-slip entries to rows showing a nation, an amount and a profit.
 * onCreateViewHolder inflates a row and caches its three text views in the holder.
 * onBindViewHolder then reads the entry at the row position, formats non-empty numbers with
 * CurrencyFormatter and colours amount and profit by their sign.
 */
package app.betting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.apps.project5.R;
import com.apps.project5.network.model.BetSlipData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import util.CurrencyFormatter;

public final class BetSlipAdapter extends RecyclerAdapter {

    /**
     * The caller's list object itself, not a copy; it may be null, which getItemCount treats as
     * empty.
     */
    public final List<BetSlipData.Data> items;
    public final ComponentActivity context;

    public BetSlipAdapter(ComponentActivity context, ArrayList<BetSlipData.Data> dataList) {
        items = dataList;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bet_slip_list_item, parent, false);
        BetSlipViewHolder viewHolder = new BetSlipViewHolder(itemView);
        // Views are found once per holder here, so binding a row does no view lookups.
        viewHolder.nationView = itemView.findViewById(R.id.nation);
        viewHolder.amountView = itemView.findViewById(R.id.amount);
        viewHolder.profitView = itemView.findViewById(R.id.profit);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, int position) {
        BetSlipViewHolder holder = (BetSlipViewHolder) viewHolder;
        BetSlipData.Data bet = items.get(position);
        holder.nationView.setText(bet.getNation());
        // Amount and profit are numeric strings; an empty one is shown as it is.
        holder.amountView.setText(TextUtils.isEmpty(bet.getAmount()) ? bet.getAmount() : CurrencyFormatter.format(Float.parseFloat(bet.getAmount())));
        // A non-empty profit or amount that is not a number makes Float.parseFloat throw
        // NumberFormatException and fails the bind.
        holder.profitView.setText(TextUtils.isEmpty(bet.getProfit()) ? bet.getProfit() : CurrencyFormatter.format(Float.parseFloat(bet.getProfit())));

        // The colour depends on the first character only: "-12.5" turns red, and "30" or "0" turns
        // green, so a zero profit still shows green.
        if (!TextUtils.isEmpty(bet.getProfit())) {
            String profit = String.valueOf(bet.getProfit().charAt(0));
            if (profit.equalsIgnoreCase("-")) {
                holder.profitView.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                holder.profitView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
            }
        } else {
            // Restoring the name view's colours clears any red or green left on a recycled row.
            holder.profitView.setTextColor(holder.nationView.getTextColors());
        }

        // An amount of exactly "0", or an empty one, gets the plain colour of the row's name.
        if (!TextUtils.isEmpty(bet.getAmount()) && !bet.getAmount().equalsIgnoreCase("0")) {
            // Only the exact text "0" is excluded, so "0.00" still passes and shows green.
            String amount = String.valueOf(bet.getAmount().charAt(0));
            if (amount.equalsIgnoreCase("-")) {
                holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
            } else {
                holder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
            }
        } else {
            holder.amountView.setTextColor(holder.nationView.getTextColors());
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return (null == items ? 0 : items.size());
    }
}
