/*
 * Shows sub-market tabs in a flexbox RecyclerView and tracks one selected tab. A bind sets each
 * tab's data and stretches it across its flex line. It colours the title by whether the tab's
 * position equals lastIndex and attaches a PositionClickListener built with this adapter, the
 * position and the code 2. selectTab moves the selection: it clears tabStatus on the old tab,
 * recolours whichever old and new views findViewAtPosition can reach, reports the new index to the
 * OnTabSelectedListener, and then stores it in lastIndex. Tabs outside the layout manager's window
 * get their colour at their next bind instead.
 */
package app.betting.adapters;

import app.statement.binding.TabItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference; selectTab writes tabStatus flags into these items.
     */
    public final List<TeenPatti20Data.Data.Sub> tabs;
    public final OnTabSelectedListener listener;
    public final FlexboxLayoutManager layoutManager;
    /**
     * Index of the selected tab, also read by onBindViewHolder; selectTab sets it to -1 only while
     * it switches tabs.
     */
    public int lastIndex = 0;

    public TabAdapter(Context context, ArrayList<TeenPatti20Data.Data.Sub> tabs, OnTabSelectedListener listener, FlexboxLayoutManager manager) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;
        this.layoutManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tab_item, parent, false);
        TabHolder holder = new TabHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabHolder tabHolder = (TabHolder) holder;
        TeenPatti20Data.Data.Sub item = tabs.get(tabHolder.getAdapterPosition());
        tabHolder.binding.setData(item);
        if (tabHolder.binding.root.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            // Let every tab grow to fill its flex line
            ((FlexboxLayoutManager.LayoutParams) tabHolder.binding.root.getLayoutParams()).setFlexGrow(1.0F);
        }

        // The tab at lastIndex (tab 0 at first) gets the selected colour, the others the unselected one.
        if (position == lastIndex) {
            tabHolder.binding.title.setTextColor(context.getColor(R.color.tab_selected));
        } else {
            tabHolder.binding.title.setTextColor(context.getColor(R.color.tab_unselected));
        }

        tabHolder.binding.root.setOnClickListener(new PositionClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View findViewAtPosition(int position) {
        if (layoutManager == null) return null;
        // With V0() = 2 and G() = 5 the window covers positions 2 to 6, and position 4 maps to
        // F(2); any position outside it gives null.
        int firstVisible = layoutManager.V0();
        int lastVisible = firstVisible + layoutManager.G() - 1;

        if (position >= firstVisible && position <= lastVisible) {
            return layoutManager.F(position - firstVisible);
        } else {
            return null;
        }
    }

    public void selectTab(int newPos) {
        // An empty or null list ends the call here, before any index is read.
        if (tabs == null || tabs.isEmpty()) return;

        // update old selected (if exists)
        if (lastIndex >= 0 && !tabs.isEmpty()) {

            // lastIndex must be a valid index here; it is 0 before the first selection, so the
            // first call clears tab 0.
            tabs.get(lastIndex).tabStatus = false;
            // An old tab outside the window gets no recolour now; onBindViewHolder colours it from
            // lastIndex when it is next bound.
            if (findViewAtPosition(lastIndex) != null) {
                View oldView = findViewAtPosition(lastIndex);
                if (oldView != null) {
                    TextView oldTitle = oldView.findViewById(R.id.title_old);
                    oldTitle.setTextColor(context.getColor(R.color.tab_unselected));
                }
            }
            lastIndex = -1;
        }
        // Set after the old flag is cleared, so reselecting the selected tab keeps it selected.
        tabs.get(newPos).tabStatus = true;

        // newPos must lie within tabs; selecting 3 of 5 tabs, for example, sets tab 3's flag and
        // recolours its view only if it is in the window.
        View newView = findViewAtPosition(newPos);
        if (newView != null) {
            TextView title = newView.findViewById(R.id.title_old);
            title.setTextColor(context.getColor(R.color.tab_selected));
        }

        // The listener runs before lastIndex is updated, so during the callback lastIndex is still
        // -1.
        if (listener != null) listener.onTabSelected(newPos);

        lastIndex = newPos;

    }
}
