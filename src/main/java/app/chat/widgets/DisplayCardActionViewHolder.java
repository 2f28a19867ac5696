package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** An action row under a carousel card; DisplayCardActionAdapter fills the views. */
public final class DisplayCardActionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView label;
    public View divider;
    public ProgressBar progress;

    public DisplayCardActionViewHolder(View itemView) {
        super(itemView);
    }
}
