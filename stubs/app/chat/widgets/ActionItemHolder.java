// Stand-in for Zoho SalesIQ's card action row holder: its container, label, separator and progress views.
package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public class ActionItemHolder extends BaseViewHolder {
    public LinearLayout container;
    public TextView label;
    public View separator;
    public ProgressBar progress;

    public ActionItemHolder(View itemView) {
        super(itemView);
    }
}
