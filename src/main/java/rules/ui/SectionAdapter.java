/*
 * Binds the top-level sections of the rules data to expandable rows. It uses the same toggle as
 * the game type level: only the row whose position equals defaultExpanded opens or closes, and
 * expandedPosition records the open row. When a section opens, a new GameTypeAdapter is attached
 * over that section's game types, so rule lists nest two levels deep. Row clicks go to the
 * SectionClickListener passed in, with the section model set as the row container's tag.
 */
package rules.ui;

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

import java.util.ArrayList;
import java.util.List;

import ui.SectionClickListener;

public final class SectionAdapter extends BaseListAdapter {

    public final BaseActivity context;
    public final List<RulesData.Datum.SList> sections;
    /**
     * Position to toggle on its next bind. The starting value -1 matches no row.
     */
    public Integer defaultExpanded = -1;
    /**
     * Position of the section whose game types are showing, or -1 when none is.
     */
    public Integer expandedPosition = -1;
    public final SectionClickListener clickListener;

    public SectionAdapter(BaseActivity context, ArrayList<RulesData.Datum.SList> sectionArrayList, SectionClickListener clickListener) {
        this.context = context;
        this.sections = sectionArrayList;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        if (sections == null) {
            return 0;
        }
        return sections.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions and follow the row, not the section.
        return i;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_row, parent, false);
        SectionViewHolder holder = new SectionViewHolder(view);

        holder.container = view.findViewById(R.id.container);
        holder.expandButton = view.findViewById(R.id.expandButton);
        holder.nameView = view.findViewById(R.id.name);
        holder.gameTypeList = view.findViewById(R.id.qList);

        holder.gameTypeList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        holder.gameTypeList.setItemAnimator(new ListItemAnimator());

        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {

        final SectionViewHolder holder = (SectionViewHolder) baseViewHolder;

        int adapterPosition = holder.getAdapterPosition();

        View container = holder.container;
        TextView button = holder.expandButton;
        RecyclerView recyclerView = holder.gameTypeList;
        // The model is read by adapter position, not by the position argument.
        RulesData.Datum.SList model = sections.get(adapterPosition);
        model.setIPosition(holder.getAdapterPosition());
        holder.nameView.setText(model.etname);

        if (model.gametypelist != null && !model.gametypelist.isEmpty()) {
            // Example: with defaultExpanded 0 and expandedPosition -1, binding row 0 opens its
            // game type list and sets expandedPosition to 0. Binding row 0 again closes it and
            // resets expandedPosition to -1.
            if (holder.getAdapterPosition() == defaultExpanded) {
                if (expandedPosition != holder.getAdapterPosition()) {
                    recyclerView.setAdapter(new GameTypeAdapter(context, model.gametypelist));
                    recyclerView.setVisibility(View.VISIBLE);
                    expandedPosition = holder.getAdapterPosition();
                    button.setText(context.getResources().getString(R.string.ic_collapse));
                } else {
                    recyclerView.setVisibility(View.GONE);
                    expandedPosition = -1;
                    button.setText(context.getResources().getString(R.string.ic_expand));
                }
            } else {
                // Rows other than defaultExpanded are always bound collapsed.
                recyclerView.setVisibility(View.GONE);
                button.setText(context.getResources().getString(R.string.ic_expand));
            }
        } else {
            // A section with no game types at defaultExpanded keeps its previous visibility and
            // icon. Every other empty section is collapsed.
            if (holder.getAdapterPosition() != defaultExpanded) {
                recyclerView.setVisibility(View.GONE);
                button.setText(context.getResources().getString(R.string.ic_expand));
            }
        }

        container.setTag(model);
        // One shared listener serves every row, so it must read the section from the clicked
        // view's tag.
        container.setOnClickListener(clickListener);
    }
}
