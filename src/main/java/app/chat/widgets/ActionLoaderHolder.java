/*
 * Holds an action row's spinner, label, clickable container and separator. InputCardActionAdapter
 * looks these up once in onCreateViewHolder and reuses them on every bind.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class ActionLoaderHolder extends BaseViewHolder {
    public ProgressBar progress;
    public TextView label;
    public LinearLayout container;
    public View separator;

    public ActionLoaderHolder(View itemView) {
        super(itemView);
    }
}
