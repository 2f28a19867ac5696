/*
 * A plain holder rather than a data binding: it finds the team_cell views once under the given
 * root and exposes them for callers to fill. It has no variables, dirty bits or rebinding, and
 * teamView is the root itself.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** The runner cell included in market rows (layout team_cell). */
public final class TeamCellBinding {
    public final View teamView;
    public final TextView team;
    public final TextView openPosition;
    public final View viewMarket;
    public final View valueCard;
    public final TextView back;
    public final TextView lay;
    public final View lock;

    public TeamCellBinding(View root) {
        teamView = root;
        team = root.findViewById(R.id.team);
        openPosition = root.findViewById(R.id.open_position);
        viewMarket = root.findViewById(R.id.view_market);
        valueCard = root.findViewById(R.id.value_card);
        back = root.findViewById(R.id.back);
        lay = root.findViewById(R.id.lay);
        lock = root.findViewById(R.id.lock);
    }
}
