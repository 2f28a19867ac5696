/*
 * Binds a list of game types to rows that show a name, an expand button and a nested rule list.
 * The adapter tracks two positions that both start at -1. A row opens only when its adapter
 * position equals defaultExpanded, and expandedPosition remembers which row is open now. On open,
 * a fresh RuleAdapter is built over that game type's rules, which are sorted in place first. Each
 * row's click is sent through a ClickDispatcher built with code 2, this adapter and the model.
 */
package rules.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.network.model.RulesData;

import recycler.BaseListAdapter;
import app.bridge2.BaseViewHolder;
import recycler.ListItemAnimator;

import base.BaseActivity;

import java.util.Collections;
import java.util.List;

import app.ui.click.ClickDispatcher;
import compare.ListComparator;

public final class GameTypeAdapter extends BaseListAdapter {

    public final Activity activity;
    public final List<RulesData.Datum.SList.GameTypeList> gameTypes;
    /**
     * Position of the row to toggle on its next bind. -1 matches no row, so every row stays
     * collapsed until this is set.
     */
    public Integer defaultExpanded = -1;
    /**
     * Position of the row whose rule list is open now, or -1 when none is open.
     */
    public Integer expandedPosition = -1;

    public GameTypeAdapter(BaseActivity context, List<RulesData.Datum.SList.GameTypeList> gameTypes) {
        this.activity = context;
        this.gameTypes = gameTypes;
    }

    @Override
    public final int getItemCount() {
        if (gameTypes == null) {
            return 0;
        }
        return gameTypes.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an id names a different game type once the list is reordered.
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_row, parent, false);

        GameTypeViewHolder holder = new GameTypeViewHolder(view);

        holder.container = view.findViewById(R.id.container);
        holder.expandButton = view.findViewById(R.id.expandButton);
        holder.nameView = view.findViewById(R.id.name);
        holder.ruleList = view.findViewById(R.id.qList);

        // The nested list lays out rules vertically and is not reversed.
        holder.ruleList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        holder.ruleList.setItemAnimator(new ListItemAnimator());

        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {

        final GameTypeViewHolder holder = (GameTypeViewHolder) baseViewHolder;

        // The model is read by adapter position, not by the position argument.
        int adapterPosition = holder.getAdapterPosition();

        View container = holder.container;
        TextView button = holder.expandButton;
        RecyclerView recyclerView = holder.ruleList;
        RulesData.Datum.SList.GameTypeList model = gameTypes.get(adapterPosition);
        model.setIPosition(holder.getAdapterPosition());
        holder.nameView.setText(model.gtype);

        if (model.rulelist != null) {
            // Sorts the model's own rule list in place on every bind. The RuleAdapter created
            // below therefore shows the list in the ListComparator(15) order.
            Collections.sort(model.rulelist, new ListComparator(15));
        }

        if (model.rulelist != null && !model.rulelist.isEmpty()) {
            // Binding the row at defaultExpanded flips it. Example: with defaultExpanded 2 and
            // expandedPosition -1, binding row 2 attaches a new RuleAdapter, shows it and sets
            // expandedPosition to 2. Binding row 2 again hides the list and resets
            // expandedPosition to -1.
            if (holder.getAdapterPosition() == defaultExpanded) {
                if (expandedPosition != holder.getAdapterPosition()) {
                    recyclerView.setAdapter(new RuleAdapter(activity, model.rulelist));
                    recyclerView.setVisibility(View.VISIBLE);
                    expandedPosition = holder.getAdapterPosition();
                    button.setText(activity.getResources().getString(R.string.ic_collapse));
                } else {
                    recyclerView.setVisibility(View.GONE);
                    expandedPosition = -1;
                    button.setText(activity.getResources().getString(R.string.ic_expand));
                }
            } else {
                // Every row other than defaultExpanded is shown collapsed with the expand icon.
                recyclerView.setVisibility(View.GONE);
                button.setText(activity.getResources().getString(R.string.ic_expand));
            }
        } else {
            // When there are no rules, the row at defaultExpanded is left as its last bind set it.
            // Every other row is collapsed.
            if (holder.getAdapterPosition() != defaultExpanded) {
                recyclerView.setVisibility(View.GONE);
                button.setText(activity.getResources().getString(R.string.ic_expand));
            }
        }

        // The tag and listener are reset on every bind, so a recycled view always carries the
        // model it currently shows.
        container.setTag(model);
        container.setOnClickListener(new ClickDispatcher(2, this, model));
    }
}
