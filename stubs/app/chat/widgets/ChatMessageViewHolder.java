// Stand-in for Zoho SalesIQ's attachment and audio message holder: an audio note plays and pauses, a file downloads.
package app.chat.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import app.chat.audio.FileNameFormatter;
import app.chat.transfer.DownloadProgressListener;

public class ChatMessageViewHolder extends BaseMessageViewHolder implements DownloadProgressListener {
    public ImageView playButton, downloadIconView;
    public SeekBar seekBar;
    public View downloadProgressView, downloadSizeView, cancelDownloadView;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        playButton = itemView.findViewById(R.id.chat_play);
        downloadIconView = itemView.findViewById(R.id.chat_download);
        seekBar = itemView.findViewById(R.id.chat_seek);
        downloadProgressView = itemView.findViewById(R.id.chat_download_progress);
        downloadSizeView = itemView.findViewById(R.id.chat_file_size);
        cancelDownloadView = itemView.findViewById(R.id.chat_download_cancel);
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        boolean audio = message.getMessageType() == Message.f.Audio;
        playButton.setVisibility(audio ? View.VISIBLE : View.GONE);
        seekBar.setVisibility(playButton.getVisibility());
        downloadIconView.setVisibility(audio ? View.GONE : View.VISIBLE);
        getContentView().setText(message.attachment.fileName);
        ((TextView) downloadSizeView).setText(message.attachment.size / 1024 + " KB");
        String fileName = FileNameFormatter.getFileName(message.attachment.fileName, LiveChatUtil.getLong(message.getId()));
        playButton.setOnClickListener(new ActionClickListener(0, this, fileName, message, new File(getContext().getCacheDir(), fileName)));
        downloadIconView.setOnClickListener(new ActionClickListener(this, message, this, chat));
    }

    public Drawable getPlayIcon(Boolean left, Boolean hasComment) {
        return getContext().getDrawable(android.R.drawable.ic_media_play);
    }

    public Drawable getPauseIcon(Boolean left, Boolean hasComment) {
        return getContext().getDrawable(android.R.drawable.ic_media_pause);
    }
}
