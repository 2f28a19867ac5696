/*
 * View holder for one game type row: a container, a name label, an expand button and a nested list
 * of rules. The adapter fills all four fields right after inflating the row.
 */
package rules.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.BaseViewHolder;

public final class GameTypeViewHolder extends BaseViewHolder {
    public ConstraintLayout container;
    public TextView nameView;
    public TextView expandButton;
    /**
     * Vertical list that shows the game type's rules once the row is opened.
     */
    public RecyclerView ruleList;

    public GameTypeViewHolder(View itemView) {
        super(itemView);
    }
}
