/*
 * Holds one combo row's views: the heading text and two runner cells, each cell wrapped in its own
 * TeamCellBinding over the sub-view found by id in the inflated row, so the two runners are filled
 * independently.
 */
package app.betting.adapters;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

import androidx.recyclerview.widget.RecyclerView;
import app.statement.binding.TeamCellBinding;

/** MarketAdapter's combo row: a heading and two runner cells (layout market_card). */
public final class RowHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TeamCellBinding firstCell;
    public final TeamCellBinding secondCell;

    public RowHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.title_text);
        firstCell = new TeamCellBinding(view.findViewById(R.id.first_cell));
        secondCell = new TeamCellBinding(view.findViewById(R.id.second_cell));
    }
}
