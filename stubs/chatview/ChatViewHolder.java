// Stand-in for Zoho SalesIQ's chat bubble holder: the bubble and its action row.
package chatview;

import android.view.View;

public class ChatViewHolder {
    public final View bubbleView, actionsView;

    public ChatViewHolder(View bubbleView, View actionsView) {
        this.bubbleView = bubbleView;
        this.actionsView = actionsView;
    }
}
