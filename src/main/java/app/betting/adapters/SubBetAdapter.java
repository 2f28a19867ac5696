/*
 * Shows one sub-bet cell per TeenPatti20Data sub-entry and picks each cell's number text from
 * either a caller-supplied label list or built-in labels "1" to "13". Each cell's binding also
 * receives the shared value strings and a BetListener. Stable ids are forced on, with the position
 * as the id.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.SubBetBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import listeners.BetListener;

public final class SubBetAdapter extends BaseAdapter {

    public final List<TeenPatti20Data.Data.Sub> children;
    public final List<String> labels;
    public final List<String> values;
    public final BetListener listener;
    /**
     * Fallback labels indexed by position; only positions 0 to 12 have one.
     */
    public final String[] numberLabels = { "1","2","3","4","5","6","7","8","9","10","11","12","13" };

    public SubBetAdapter(
            ArrayList<TeenPatti20Data.Data.Sub> children,
            ArrayList<String> showLabel,
            ArrayList<String> values,
            BetListener listener
    ) {
        this.children = children;
        this.labels = showLabel;
        this.values = values;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return children == null ? 0 : children.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The argument is ignored, and stable ids are always requested.
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SubBetHolder h = (SubBetHolder) holder;
        h.binding.setData(children.get(position));

        // Caller labels are used only when there are exactly 13 of them. With any other size, such
        // as 10, the fallback is used, so row 2 shows "3". labels must not be null here.
        if (labels.size() == 13) {
            h.binding.setNumber(labels.get(position));
        } else {
            h.binding.setNumber(Arrays.asList(numberLabels).get(position));
        }

        h.binding.setValue(values);        // List<String>

        h.binding.setF(listener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubBetBinding b = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.sub_bet,
                parent,
                false
        );
        SubBetHolder h = new SubBetHolder(b.getRoot());
        h.binding = b;
        return h;
    }
}
