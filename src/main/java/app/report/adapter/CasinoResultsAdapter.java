/*
 * Lists casino results through data binding, each row bound to a result item and the shared
 * CasinoActionListener. Rows come from items or, while showFiltered is true, from filteredItems.
 */
package app.report.adapter;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.CasinoResultsBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.apps.project5.R;
import com.apps.project5.network.model.CasinoResultsListData;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

import casino.CasinoActionListener;

import java.util.ArrayList;
import java.util.List;

public final class CasinoResultsAdapter extends BaseAdapter {


    public final List items;
    /**
     * Written into each item when it is bound, so every result shown carries this adapter's casino
     * type.
     */
    public final String casinoType;
    public final CasinoActionListener actionListener;
    public boolean showFiltered;
    public final ArrayList filteredItems = new ArrayList();

    public CasinoResultsAdapter(ArrayList items, String casinoType, CasinoActionListener actionListener) {
        this.items = items;
        this.casinoType = casinoType;
        this.actionListener = actionListener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return (showFiltered ? filteredItems : items) == null ? 0 : (showFiltered ? filteredItems : items).size();
    }


    @Override
    public final long getItemId(int i) {
        return i;
    }


    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The casino_results layout is inflated through data binding and wrapped in the holder.
        return new CasinoResultsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.casino_results, viewGroup, false));
    }


    @Override
    public final void onBindViewHolder( final BaseViewHolder holder, final int position) {
        CasinoResultsListData.Datum item = (CasinoResultsListData.Datum) (showFiltered ? filteredItems : items).get(position);
        // Overwrites the item's type on each bind, before the binding receives the item, so the
        // layout sees it.
        item.setcType(casinoType);
        ( (CasinoResultsViewHolder) holder).binding.setDatum(item);
        ( (CasinoResultsViewHolder) holder).binding.setActionListener(actionListener);
    }

}
