/*
 * Shows one bet cell per TeenPatti20Data child, handing each cell's data binding the child, a
 * shared list of value strings and the AndarBahar3Fragment, plus a number label and a formatted
 * rate worked out per row. onCreateViewHolder builds a ChildBetHolder and fills in its binding
 * after construction, and onBindViewHolder reads that binding back.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.ChildBetBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.views.dcasino.andar_bahar.AndarBahar3Fragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;

public final class ChildBetAdapter extends BaseAdapter {
    public final List<TeenPatti20Data.Data.Child> children;
    public final List<String> values;
    /**
     * Labels "1" to "13" are indexed by row position, so only rows 0 to 12 have one.
     */
    public final String[] numberLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
    public final AndarBahar3Fragment fragment;

    public ChildBetAdapter(ArrayList<TeenPatti20Data.Data.Child> children, ArrayList<String> values,
                           AndarBahar3Fragment fragment) {
        this.children = children;
        this.values = values;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return children == null ? 0 : children.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The argument is ignored: stable ids are always requested, and getItemId supplies the
        // position as the id.
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildBetHolder h = (ChildBetHolder) holder;
        h.binding.setData(children.get(position));
        // A row gets its position's label only when l is nonzero and b is exactly 1.0; otherwise
        // it shows "0". For example, position 4 with l of 2.5 and b of 1 shows "5".
        if (children.get(position).l.doubleValue()!= 0.0 && children.get(position).b.doubleValue()== 1.0){
            h.binding.setNumber(Arrays.asList(numberLabels).get(position));
        }else {
            h.binding.setNumber("0");
        }

        // "#.##" keeps at most two decimals and drops trailing zeros, so 2.0 shows "2" and 3.14159
        // shows "3.14".
        String rateText = new DecimalFormat("#.##").format(children.get(position).l);
        h.binding.setShowRate(rateText);
        h.binding.setValues(values);
        h.binding.setF(fragment);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChildBetBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.child_bet, parent, false);
        ChildBetHolder h = new ChildBetHolder(b.getRoot());
        h.binding = b;
        return h;
    }

}
