/*
 * Lists the bets of one statement, one card per bet. Each card is colored by bet side, shows rate,
 * stake, profit or loss, date and IP, and marks up to five cards against the round's result. The
 * statement header statementData supplies the result text rdesc shared by every row, and items
 * holds the bets. Row taps go to RowActionListener, ClickDispatcher and StatementCheckListener,
 * each handed this adapter and the bet, while the checkbox state is read from the selected
 * collection of the listener, which must be a StatementDetailFragment. selectedPosition decides
 * which single row shows its details layout, and binding that row records it in expandedPosition.
 */
package app.report.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.statement.binding.BetStatementBinding;
import app.statement.binding.BetStatementDetailBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.AccountStatementDetailData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import reports.StatementDetailFragment;

import app.dispatch2.RowActionListener;

import app.chat.widgets.ClickDispatcher;

import util.CurrencyFormatter;

import dates.DateFormatter;

import converters.DateConverter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public final class AccountStatementDetailAdapter extends BaseAdapter {
    /**
     * Used here only for resources such as colors and strings.
     */
    public final AppCompatActivity context;
    public final ArrayList items;
    /**
     * Its rdesc, a '#'-separated result description, is compared with every bet's cards.
     */
    public final AccountStatementDetailData.Data.T1 statementData;
    public final StatementActionListener listener;
    /**
     * Row whose details are shown; -1 matches no position, so all rows start collapsed.
     */
    public Integer selectedPosition;
    public Integer expandedPosition;

    public AccountStatementDetailAdapter(AppCompatActivity context, AccountStatementDetailData.Data.T1 statementData, ArrayList items, final StatementActionListener listener) {
        this.context = context;
        this.statementData = statementData;
        this.items = items;
        this.listener = listener;
        // -1 means no row is expanded.
        this.expandedPosition = -1;
        this.selectedPosition = -1;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The bet_statement layout is inflated through data binding, and the holder keeps both the
        // root view and the binding.
        BetStatementBinding binder = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bet_statement, viewGroup, false);
        return new BetStatementBindingHolder(binder.getRoot(), binder);
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Reads the item by the bound position rather than the holder's adapter position, which may
        // be unknown (-1) or shifted while updates are pending.
        AccountStatementDetailData.Data.T2 item = (AccountStatementDetailData.Data.T2) items.get(position);
        // Stores the row index in the bet so the handlers given the bet can find its row.
        item.setPosition(position);
        // Rate shows at most two decimals with trailing zeros dropped: 1.5 shows as 1.5, 2.0 as 2
        // and 1.236 as 1.24.
        DecimalFormat df = new DecimalFormat("#.##");
        // Only a btype of BACK, in any case, gets the back color; every other value, LAY included,
        // gets the lay color.
        if (item.btype.equalsIgnoreCase("BACK")){
            ((BetStatementBindingHolder)holder).colorStrip.setBackgroundColor( context.getResources().getColor( R.color.backColor));
        } else {
            ((BetStatementBindingHolder)holder).colorStrip.setBackgroundColor( context.getResources().getColor( R.color.layColor));
        }

        ((BetStatementBindingHolder) holder).binding.natText.setText(item.nat);
        ((BetStatementBindingHolder) holder).rateText.setText(df.format(item.urate));
        ((BetStatementBindingHolder) holder).stakeText.setText(CurrencyFormatter.formatAmount(Float.parseFloat(String.valueOf(item.amt))));
        ((BetStatementBindingHolder) holder).profitText.setText(CurrencyFormatter.formatAmount(Float.parseFloat( String.valueOf( item.getWinLoss()))));

        // The placement time pdt is converted for the default time zone and reformatted with the
        // same pair of patterns as the account statement rows.
        String date = DateConverter.convert( item.pdt, TimeZone.getDefault());
        ((BetStatementBindingHolder) holder).dateText.setText(DateFormatter.formatDate(date,"MM/dd/yyyy hh:mm:ss aa","dd/MM/yyyy HH:mm:ss"));
        ((BetStatementBindingHolder) holder).ipText.setText(item.ip);

        ((BetStatementBindingHolder)holder).actionText.setText(context.getResources().getString(R.string.view_details));

        ((BetStatementBindingHolder)holder).actionText.setOnClickListener(new RowActionListener(this, holder, item, 5));

        ((BetStatementBindingHolder)holder).selectCheckBox.setOnCheckedChangeListener(new StatementCheckListener(this, holder, item, 1));
        // The box shows whether this item is selected, not the recycled row's state.
        ((BetStatementBindingHolder)holder).selectCheckBox.setChecked(((StatementDetailFragment) listener).selected.contains(item));

        (( BetStatementDetailBinding ) ( ( BetStatementBindingHolder ) holder ).binding).setItem(item);

        // Marks each card that matches the round's result description
        List<String> resultParts = Arrays.asList(statementData.rdesc.split( "#" ));
        // Part i of rdesc is checked against the first card text of natjson entry i, ignoring
        // spaces and case, so natjson needs at least as many entries as rdesc has parts. Example:
        // rdesc "A B#C" against first-card texts "ab" and "d" makes card1 blue and card2 red.
        for (int i = 0; i < resultParts.size(); i++) {

            if(resultParts.get(i).replace(" ", "").equalsIgnoreCase(item.natjson.get(i).c.get(0).s.replace(" ", ""))){
                // Only indexes 0 to 4 have a card view; a sixth part or later is compared but
                // changes nothing.
                if (i == 0){
                    ((BetStatementBindingHolder)holder).binding.card1.setBackgroundResource(R.drawable.blue_card);
                }else if (i == 1){
                    ((BetStatementBindingHolder)holder).binding.card2.setBackgroundResource(R.drawable.blue_card);
                }else if (i == 2){
                    ((BetStatementBindingHolder)holder).binding.card3.setBackgroundResource(R.drawable.blue_card);
                }else if (i == 3){
                    ((BetStatementBindingHolder)holder).binding.card4.setBackgroundResource(R.drawable.blue_card);
                }else if (i == 4){
                    ((BetStatementBindingHolder)holder).binding.card5.setBackgroundResource(R.drawable.blue_card);
                }
            } else {
                // Each compared card gets one of the two drawables, so it keeps no color from the
                // bet the recycled row showed before.
                if (i == 0){
                    ((BetStatementBindingHolder)holder).binding.card1.setBackgroundResource(R.drawable.red_card);
                }else if (i == 1){
                    ((BetStatementBindingHolder)holder).binding.card2.setBackgroundResource(R.drawable.red_card);
                }else if (i == 2){
                    ((BetStatementBindingHolder)holder).binding.card3.setBackgroundResource(R.drawable.red_card);
                }else if (i == 3){
                    ((BetStatementBindingHolder)holder).binding.card4.setBackgroundResource(R.drawable.red_card);
                }else if (i == 4){
                    ((BetStatementBindingHolder)holder).binding.card5.setBackgroundResource(R.drawable.red_card);
                }
            }
        }

        // bhav values 1.0, 2.0 and 3.0 select three labels, each with its own background and text
        // color.
        if (item.bhav.equals(1.0) ){
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setBackgroundResource(R.drawable.red_btn_selected);
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setTextColor(context.getResources().getColor(R.color.white));
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setText( "4 Cards Quit"  );

        } else if (item.bhav.equals(2.0)){
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setBackgroundResource(R.drawable.blue_btn_selected);
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setText( "50-50 Quit"  );
        }else if (item.bhav.equals(3.0)){
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setBackgroundResource(R.drawable.pink_btn_selected);
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setTextColor(Color.parseColor("#115DBF"));
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setText( "5 Cards"  );
        } else {
            // Any other bhav shows no label, so a recycled label loses the previous row's style.
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setBackgroundResource(0);
            ( ( BetStatementBindingHolder ) holder).binding.bhavLabel.setText( ""  );
        }

        // Expands the details of the selected row; a tap on the selected row's toggle unselects it,
        // so a rebind (a scroll back) keeps it expanded.
        if (position == this.selectedPosition) {
            ( ( BetStatementBindingHolder ) holder).binding.detailsLayout.setVisibility(View.VISIBLE);
            // Only the selected row writes expandedPosition here; collapsed rows leave it
            // unchanged.
            this.expandedPosition = position;
        } else {
            (( BetStatementBindingHolder ) holder).binding.detailsLayout.setVisibility(View.GONE);
        }
        ( ( BetStatementBindingHolder ) holder).binding.toggleButton.setOnClickListener(new ClickDispatcher(8,this ,item));

    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions.
        return i;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : this.items.size();
    }

}
