/*
 * Builds two-cell rows from two parallel lists of TeenPatti20Data sub-entries, putting the entry
 * at each position from both lists into the same row. Each row's binding also receives the shared
 * value strings and the CasinoGameFragment through setF. Stable ids are forced on, and each id is
 * the row position.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.SubBetRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import ui.fragments.CasinoGameFragment;

/**
 * Two-column rows: row n pairs pairs[n] with partners[n].
 */
public final class SubBetListAdapter extends BaseAdapter {

    public final List<TeenPatti20Data.Data.Sub> pairs;
    public final List<TeenPatti20Data.Data.Sub> partners;
    public final List<String> values;
    /**
     * Passed to every row as its f variable; this adapter calls nothing on it directly.
     */
    public final CasinoGameFragment callback;


    public SubBetListAdapter(
            ArrayList<TeenPatti20Data.Data.Sub> pairs,
            ArrayList<TeenPatti20Data.Data.Sub> partners,
            ArrayList<String> values,
            CasinoGameFragment callback
    ) {
        this.pairs = pairs;
        this.partners = partners;
        this.values = values;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The row count comes from pairs alone, so partners must be at least as long or binding
        // throws.
        return pairs == null ? 0 : pairs.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id stays with its slot when list contents change.
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SubBetItemHolder h = (SubBetItemHolder) holder;

        // Set data for both columns
        h.binding.setData(pairs.get(position));
        h.binding.setData2(partners.get(position));

        h.binding.setValue(values);
        h.binding.setF(callback);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubBetRowBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sub_bet_row,
                parent,
                false
        );
        return new SubBetItemHolder(b);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Whatever the caller passes, stable ids are turned on, matching the position-based
        // getItemId.
        super.setHasStableIds(true);
    }
}
