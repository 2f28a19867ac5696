/*
 * Handles taps on a display card's media, but only when the host has an action handler. Image
 * widgets and messages with media go to the ChatFragment's image handler, and video cards open the
 * host's cardUrl.
 */
package app.chat.widgets;

import android.view.View;

import chat.tasks.ChatFragment;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import media.MediaUtils;

public final class MediaClickListener implements View.OnClickListener {

    public final DisplayCardHolder host;
    public final Message message;

    public MediaClickListener(DisplayCardHolder host, Message message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (host.actionHandler != null) {
            // The media check is part of the first condition, so a video card whose message has
            // media goes to the image handler instead of opening the URL.
            if (host.cardType == Message.f.WidgetImage || MediaUtils.getMedia(message) != null) {
                ((ChatFragment) host.actionHandler).onCardImageClick(message);
            } else if (host.cardType == Message.f.Video) {
                LiveChatUtil.openUrl(host.cardUrl);
            }
        }
    }
}
