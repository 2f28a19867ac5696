// Stand-in for Zoho SalesIQ's chat message view holder: its image, loading and file views and the screen it acts for.
package app.chat.widgets;

import android.view.View;
import android.widget.ImageView;

public class MessageViewHolder {
    public ImageView imageView;
    public final View fileLayout, loadingView;
    public Object actionHandler;

    public MessageViewHolder(ImageView imageView, View fileLayout, View loadingView) {
        this.imageView = imageView;
        this.fileLayout = fileLayout;
        this.loadingView = loadingView;
    }
}
