// Stand-in for Zoho SalesIQ's image-load listener (merged, kind 3): once the image shows, the holder's loading view goes.
package imageloading;

import android.view.View;

import app.chat.widgets.MessageViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageLoadCallback implements Function0<Unit> {
    private final int kind;
    private final MessageViewHolder holder;

    public ImageLoadCallback(int kind, MessageViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        holder.loadingView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
