/*
 * Shows one labelled bet row per TeenPatti20Data sub-entry, handing each row's binding the entry,
 * its adapter position, a six-letter array, a shared list of value strings and a BetListener.
 * Nothing is computed here; what a row displays and how taps reach the listener are left to the
 * label layout's binding. Stable ids are forced on, and each id is the row position.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.LabelBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import listeners.BetListener;

/**
 * Adapter for Label.
 * Uses LabelHolder (LabelBinding).
 */
public final class LabelAdapter extends BaseAdapter {

    public final List < TeenPatti20Data.Data.Sub > items;
    public final List<String> values;
    public final BetListener listener;
    /**
     * Six letters; the binding receives the whole array together with the row index, not a single
     * letter.
     */
    public final String[] letters = { "A","B","C","D","E","F" };

    public LabelAdapter(
            ArrayList <TeenPatti20Data.Data.Sub> items,
            ArrayList<String> values,
            BetListener listener
    ) {
        this.items = items;
        this.values = values;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Ignores the argument and always requests stable ids.
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LabelHolder h = (LabelHolder) holder;
        TeenPatti20Data.Data.Sub data = items.get(h.getAdapterPosition());

        h.binding.setLetter(letters);
        h.binding.setIndex(h.getAdapterPosition());
        h.binding.setData(data);

        h.binding.setValues(values);

        h.binding.setF(listener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.label,
                parent,
                false
        );
        return new LabelHolder(b);
    }
}
