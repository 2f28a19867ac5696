/*
 * On tap, forwards the bound message to onOptionClicked on the chat fragment that serves as the
 * responded-message holder's action handler. The handler is read at click time and must be a
 * ChatFragment for the cast to hold.
 */
package app.chat.widgets;

import android.view.View;

import chat.tasks.ChatFragment;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import handlers.ChatActionHandler;

public final class OptionClickListener implements View.OnClickListener {

    public final RespondedMessageHolder holder;
    public final Message message;

    public OptionClickListener(RespondedMessageHolder holder, Message message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatActionHandler actionHandler = holder.actionHandler;
        ChatFragment fragment = (ChatFragment) actionHandler;
        fragment.onOptionClicked(message);
    }
}
