// Stand-in for Zoho SalesIQ's link message holder.
package app.chat.widgets;

import android.view.View;

import app.bridge2.BaseViewHolder;

public class UriMessageHolder extends BaseViewHolder {
    public UriMessageHolder(View itemView) {
        super(itemView);
    }
}
