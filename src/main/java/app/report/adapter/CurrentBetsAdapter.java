/*
 * Lists current bets through data binding, each row showing the bet, its formatted date and
 * amount, a background colored by bet side, a selection checkbox, and bet and toggle buttons. Rows
 * come from items or, while showFiltered is true, from filteredItems. The checkbox state lives in
 * each bet through getActionChecked, so it survives row recycling. Click and check events go to
 * CheckedChangeListener and ClickDispatcher along with this adapter, the holder or the bet.
 */
package app.report.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.statement.binding.CurrentBetsBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.CurrentBetsData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

import listeners.CheckedChangeListener;

import app.chat.widgets.ClickDispatcher;

import util.CurrencyFormatter;

import dates.DateFormatter;

import converters.DateConverter;

import java.util.ArrayList;
import java.util.TimeZone;

public final class CurrentBetsAdapter extends BaseAdapter {


    public final ArrayList items;
    public final AppCompatActivity context;
    public final CurrentBetsListener listener;
    /**
     * A single value given at construction and passed to every row's binding, unrelated to the row
     * index.
     */
    public final int position;
    public boolean showFiltered;
    public final ArrayList filteredItems = new ArrayList();

    public CurrentBetsAdapter(AppCompatActivity context, ArrayList items, CurrentBetsListener listener, int position) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final int getItemCount() {
        return (showFiltered ? filteredItems : items) == null ? 0 : (showFiltered ? filteredItems : items).size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }


    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CurrentBetsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.current_bets, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder holder,final int position) {
        // The bet is read at the holder's adapter position rather than at the position argument.
        CurrentBetsData.Datum item = (CurrentBetsData.Datum) (showFiltered ? filteredItems : items).get(holder.getAdapterPosition());
        CurrentBetsViewHolder viewHolder = (CurrentBetsViewHolder) holder;

        viewHolder.binding.setDatum(item);
        viewHolder.binding.setPosition(this.position);

        String date = DateConverter.convert( item.pdt, TimeZone.getDefault());
        viewHolder.binding.setDateText(DateFormatter.formatDate(date,"MM/dd/yyyy hh:mm:ss aa","dd/MM/yyyy HH:mm:ss"));
        viewHolder.binding.amountText.setText(CurrencyFormatter.formatAmount(Float.parseFloat( String.valueOf( item.amt ))));
        // BACK and LAY, compared without case, get their own colors; any other btype gets the grey
        // color.
        if (item.btype.equalsIgnoreCase("BACK")){
            viewHolder.binding.rowView.setBackgroundColor( context.getResources().getColor( R.color.backColor));
        } else if (item.btype.equalsIgnoreCase("LAY")){
            viewHolder.binding.rowView.setBackgroundColor( context.getResources().getColor( R.color.layColor));
        } else{
            viewHolder.binding.rowView.setBackgroundColor( context.getResources().getColor( R.color.greey));
        }

        // Detach the listener while restoring the checked state of the recycled row
        viewHolder.binding.selectCheckBox.setOnCheckedChangeListener(null);

        viewHolder.binding.selectCheckBox.setChecked( item.getActionChecked());

        // Attached only after setChecked, so the restore above does not reach it and only later
        // changes do.
        viewHolder.binding.selectCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(2, this, item));

        // The bet button's handler gets the holder, and the toggle's handler gets both the holder
        // and the bet.
        viewHolder.binding.betButton.setOnClickListener(new ClickDispatcher( 9, this, holder));

        viewHolder.binding.toggleButton.setOnClickListener(new ClickDispatcher( 10, holder, item));

    }

}
