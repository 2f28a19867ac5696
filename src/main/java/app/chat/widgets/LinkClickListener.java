package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

/** A tap on a card's link action opens the link. */
public final class LinkClickListener implements View.OnClickListener {
    public final String link;

    public LinkClickListener(String link) {
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        LiveChatUtil.openUrl(link);
    }
}
