/*
 * Binds a bot display card whose elements sit under its text, in one of two layouts chosen by
 * message type. The image-list type gets a vertical list using MessageOptionsHolder. Every other
 * type gets a horizontal carousel using CardElementAdapter, with a ScrollDispatcher attached over
 * that carousel. A second vertical list shows the card's actions through DisplayCardActionAdapter
 * when the card has any.
 */
package app.chat.widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import handlers.ChatActionHandler;
import render.MessageRenderer;

/** A bot card with its elements under its text: a carousel of images, or an image list. */
public class CardWidgetHolder extends BaseMessageViewHolder {
    public final ChatActionHandler actionHandler;
    public final RecyclerView recyclerView;
    /**
     * Bound to the main looper at construction, so posted tasks run on the main thread whichever
     * thread posts them.
     */
    public final Poster handler = new Poster();
    public final RecyclerView actionsList;
    public int firstVisiblePosition;
    // The element whose actions the card shows.
    public int elementIndex;
    public RecyclerView.Adapter<?> actionAdapter;

    public CardWidgetHolder(View itemView, ChatActionHandler handler) {
        super(itemView, handler);
        actionHandler = handler;
        recyclerView = itemView.findViewById(R.id.chat_message_list);
        actionsList = itemView.findViewById(R.id.chat_actions_list);
        actionsList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    public android.view.LayoutInflater getInflater() {
        return android.view.LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), !message.isLastMessage());
        Message.Meta.DisplayCard card = message.getMeta().getDisplayCard();
        boolean list = message.getMessageType() == Message.f.WidgetImageList;
        // A new layout manager is set on every bind because a recycled row may switch between the
        // vertical list and the carousel.
        recyclerView.setLayoutManager(new LinearLayoutManager(list ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        CardElementAdapter carousel = list ? null : new CardElementAdapter(this, card, message);
        recyclerView.setAdapter(list ? new MessageOptionsHolder(this, message) : carousel);
        // Where the carousel comes to rest is kept on the card.
        if (!list) recyclerView.addOnScrollListener(new app.bridge2.ScrollDispatcher(1, carousel));
        // The actions are copied into a new list. When the card has no action list, the actions
        // list gets a null adapter and shows nothing.
        actionAdapter = card.getActions() == null ? null : new DisplayCardActionAdapter(this, new ArrayList<>(card.getActions()), card, message);
        actionsList.setAdapter(actionAdapter);
    }

    /** Posts work to the main thread after the current pass. */
    public static final class Poster extends Handler {
        Poster() {
            super(Looper.getMainLooper());
        }

        public void k(Runnable task) {
            post(task);
        }
    }
}
