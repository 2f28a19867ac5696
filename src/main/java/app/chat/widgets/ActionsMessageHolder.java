/*
 * Binds a bot message whose display card carries action buttons: the base bind stores the message,
 * the text is rendered, and a vertical list gets an InputCardActionAdapter built from the card's
 * actions.
 */
package app.chat.widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.bridge2.BaseAdapter;
import render.MessageRenderer;

/** A bot card with action buttons (links and client actions) under its text. */
public class ActionsMessageHolder extends BaseMessageViewHolder {
    public int actionCount;
    public BaseAdapter actionsAdapter;
    final RecyclerView list;

    public ActionsMessageHolder(View itemView) {
        super(itemView);
        list = itemView.findViewById(R.id.chat_message_list);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        // The last argument is true for every message except the last one.
        MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), !message.isLastMessage());
        java.util.List<Message.Meta.DisplayCard.Action> actions = message.getMeta().getDisplayCard().getActions();
        actionCount = actions.size();
        // A new adapter is built on each bind, so a recycled row never shows the previous
        // message's actions.
        actionsAdapter = new InputCardActionAdapter(this, message.getId(), actions, message);
        list.setAdapter(actionsAdapter);
    }
}
