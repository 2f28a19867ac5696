/*
 * Shows each run level of a fancy book with its amount, taken from the FancyBookData given to the
 * constructor. book.data is read again on every bind and count, so the adapter holds no copy. The
 * colouring depends on the amount's sign and on the book's isLineMarket flag.
 */
package app.betting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.FancyBookData;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;

import java.text.DecimalFormat;
import java.util.List;

public final class FancyBookAdapter extends RecyclerAdapter {

    public final FancyBookData book;
    public final Context context;

    public FancyBookAdapter(Context context, FancyBookData book) {
        this.context = context;
        this.book = book;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancy_book_list_item, parent, false);
        FancyBookViewHolder viewHolder = new FancyBookViewHolder(itemView);
        viewHolder.runView = itemView.findViewById(R.id.run_view);
        viewHolder.amountView = itemView.findViewById(R.id.amount_view);
        viewHolder.backgroundView = itemView.findViewById(R.id.line_market_background);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, int position) {
        FancyBookViewHolder holder = (FancyBookViewHolder) viewHolder;
        List<FancyBookData.Datum> data = book.data;
        // The entry is chosen by the holder's adapter position, not by the position argument.
        FancyBookData.Datum entry = data.get(holder.getAdapterPosition());
        // "#.##" keeps at most two decimals and drops trailing zeros: 150.5 shows as "150.5" and
        // 200.0 shows as "200".
        DecimalFormat df = new DecimalFormat("#.##");
        holder.runView.setText(String.valueOf(entry.run));
        // Negative amounts use the "no" colours and positive amounts the "yes" colours. An amount
        // of zero leaves the background untinted. Line markets tint the background; other books
        // set the colour on the amount view's text.
        holder.backgroundView.setBackground(null);
        // Clearing the background first matters for recycled rows, which would otherwise keep the
        // tint of the entry they showed before.
        if (entry.amt < 0) {
            if (book.isLineMarket) {
                holder.backgroundView.setVisibility(View.VISIBLE);
                holder.backgroundView.setBackgroundColor(context.getColor(R.color.notAvailableLineBackground));
            } else {
                holder.amountView.setTextColor(context.getColor(R.color.no_line));
            }
        } else if (entry.amt > 0) {
            if (book.isLineMarket) {
                holder.backgroundView.setVisibility(View.VISIBLE);
                holder.backgroundView.setBackgroundColor(context.getColor(R.color.yesLineBackgroundColor));
            } else {
                holder.amountView.setTextColor(context.getColor(R.color.yes_line));
            }
        }
        holder.amountView.setText(df.format(entry.amt));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // The book itself must be non-null; only a null data list counts as empty.
        return (null == book.data ? 0 : book.data.size());
    }
}
