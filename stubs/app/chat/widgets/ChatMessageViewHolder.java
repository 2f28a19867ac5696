// Stand-in for Zoho SalesIQ's attachment and audio message holder: its play, seek and download views, set by its creator.
package app.chat.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class ChatMessageViewHolder extends BaseMessageViewHolder {
    public ImageView playButton, downloadIconView;
    public SeekBar seekBar;
    public View downloadProgressView, downloadSizeView, cancelDownloadView;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
    }

    public Drawable getPlayIcon(Boolean left, Boolean hasComment) {
        return getContext().getDrawable(android.R.drawable.ic_media_play);
    }

    public Drawable getPauseIcon(Boolean left, Boolean hasComment) {
        return getContext().getDrawable(android.R.drawable.ic_media_pause);
    }
}
