/*
 * Forwards a tap on a select card's thumbnail to the chat fragment's image handler, passing the
 * message captured when the listener was created.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;

public final class ThumbnailClickListener implements View.OnClickListener {
	public final SelectCardViewHolder host;
	public final Message message;

	public ThumbnailClickListener(SelectCardViewHolder host, Message message) {
		this.host = host;
		this.message = message;
	}

	@Override
	public void onClick(View view) {
		((ChatFragment) this.host.actionCallback).onImageClicked(this.message);
	}
}
