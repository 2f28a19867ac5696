/*
 * Holds the five text views of one activity log row, which the constructor leaves null and
 * ActivityLogAdapter fills when it creates the holder.
 */
package app.report.adapter;

import android.view.View;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class ActivityLogViewHolder extends BaseViewHolder {

    public TextView userNameText;
    public TextView timeText;
    public TextView ipText;
    public TextView actionLabel;
    public TextView detailText;

    public ActivityLogViewHolder(View view) {
        super(view);
    }
}
