/*
 * A view holder with no fields of its own, for rows that need only the base holder.
 */
package app.chat.widgets;

import android.view.View;

import app.bridge2.BaseViewHolder;

public final class EmptyHolder extends BaseViewHolder {
    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
