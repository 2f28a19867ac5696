/*
 * Shows one outcome row per TeenPatti20Data sub-entry, giving each row's binding the entry, its
 * position, shared lists of values and labels, and a ClickListener. onCreateViewHolder builds an
 * OutcomeHolder from the inflated root and assigns its binding afterwards, and onBindViewHolder
 * fills that binding. All display logic sits in the outcome layout's binding.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.OutcomeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import callbacks.ClickListener;

/**
 * Adapter for Outcome.
 * Uses OutcomeHolder (OutcomeBinding).
 */
public final class OutcomeAdapter extends BaseAdapter {

    public final List<TeenPatti20Data.Data.Sub> items;
    public final List<String> values;
    /**
     * Comes from the constructor's showLabel argument and goes to every row unchanged.
     */
    public final List<String> labels;
    public final ClickListener listener;

    public OutcomeAdapter(
            ArrayList<TeenPatti20Data.Data.Sub> items,
            ArrayList<String> values,
            ArrayList<String> showLabel,
            ClickListener listener
    ) {
        this.items = items;
        this.values = values;
        this.labels = showLabel;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        OutcomeHolder h = (OutcomeHolder) holder;
        // The entry is looked up by getAdapterPosition, while setIndex below receives the position
        // argument.
        TeenPatti20Data.Data.Sub data = items.get(h.getAdapterPosition());

        h.binding.setData(data);
        h.binding.setIndex(position);

        h.binding.setValues(values);
        h.binding.setLabels(labels);

        h.binding.setF(listener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OutcomeBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.outcome,
                parent,
                false
        );
        // OutcomeHolder's constructor takes only the view, so the binding field is filled here
        // before the holder is returned; onBindViewHolder dereferences it.
        OutcomeHolder h = new OutcomeHolder(b.getRoot());
        h.binding = b;
        return h;
    }
}
