/*
 * Plain holder with a relative card container and a label text view; the constructor leaves both
 * fields unset for callers to assign.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class RelativeMessageHolder extends BaseViewHolder {
    public RelativeLayout cardContainer;
    public TextView labelText;

    public RelativeMessageHolder(View itemView) {
        super(itemView);
    }
}
