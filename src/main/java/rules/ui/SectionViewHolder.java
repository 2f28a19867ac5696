/*
 * View holder for one section row: a container, a name label, an expand button and a nested list
 * of game types. SectionAdapter fills all of them on creation.
 */
package rules.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.BaseViewHolder;

public final class SectionViewHolder extends BaseViewHolder {
    public ConstraintLayout container;
    public TextView expandButton, nameView;
    /**
     * Vertical list filled with a GameTypeAdapter when the section is opened.
     */
    public RecyclerView gameTypeList;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}
