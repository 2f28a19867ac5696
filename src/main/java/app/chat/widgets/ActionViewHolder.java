/*
 * Holds the four views of one message action row: its clickable container, label, divider and
 * progress bar. The constructor only passes itemView on, and
 * MessageActionAdapter.onCreateViewHolder fills the fields.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView label;
    public View divider;
    public ProgressBar progress;

    /**
     * Instantiates a new Widget holder.
     *
     * @param itemView the item view
     */
    public ActionViewHolder(View itemView) {
        super(itemView);
    }
}
