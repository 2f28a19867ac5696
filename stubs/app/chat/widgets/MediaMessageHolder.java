// Stand-in for Zoho SalesIQ's media message holder: its views and last message.
package app.chat.widgets;

import android.view.View;
import android.widget.ProgressBar;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.bridge2.BaseViewHolder;

public class MediaMessageHolder extends BaseViewHolder {
    public final View rootView, placeholderView;
    public final ProgressBar progressBar;
    public Message lastMessage;

    public MediaMessageHolder(View itemView, View placeholderView, ProgressBar progressBar) {
        super(itemView);
        this.rootView = itemView;
        this.placeholderView = placeholderView;
        this.progressBar = progressBar;
    }

    public int currentPosition() {
        // Stored position, or -1 once flagged removed; AndroidX also gives -1 when detached and
        // applies pending updates.
        return getAdapterPosition();
    }
}
