/*
 * Holds an action row's container layout and label, plus a chat action handler reference, for
 * reuse when the row is rebound.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class ActionHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView label;
    public handlers.ChatActionHandler chatActionHandler;

    public ActionHolder(View itemView) {
        super(itemView);
    }
}
