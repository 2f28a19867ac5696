/*
 * Shows each tree child as a plain TextView row with the child's name. Binding stores the row's
 * position in the child and sends taps through ClickDispatcher with kind 5, this adapter and the
 * child.
 */
package app.tree;

import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.project5.network.model.TreeViewData;

import java.util.List;

import app.bridge2.BaseViewHolder;
import app.bridge2.RecyclerAdapter;
import app.chat.widgets.ClickDispatcher;

/** The sports tree's rows; the picked row is highlighted. */
public class TreeViewAdapter extends RecyclerAdapter {
    public final List<TreeViewData.Data.T1.Child> children;
    /**
     * -1 means no row is picked; the highlight follows this value when rows are bound.
     */
    public int selectedPosition = -1;

    public TreeViewAdapter(List<TreeViewData.Data.T1.Child> children) {
        this.children = children;
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TreeViewData.Data.T1.Child child = children.get(position);
        child.iPosition = position;
        TextView row = (TextView) holder.itemView;
        row.setText(child.name);
        row.setSelected(position == selectedPosition);
        // The picked row gets a light blue background, and every other row gets 0, a transparent
        // colour.
        row.setBackgroundColor(position == selectedPosition ? 0xFFCFE3FF : 0);
        row.setOnClickListener(new ClickDispatcher(5, this, child));
    }
}
