/*
 * Binds a bot message that has a list under its text, and supplies dp-based sizes for the bubbles.
 * bind stores the message through the base class and renders the text. It then picks the adapter
 * by message type: the suggestions type gets department rows mapped from the message meta, and
 * every other type gets an item list built from meta.suggestions. The static size helpers convert
 * fixed dp values through ThemeManager, and the card corner radius comes from a lazily computed
 * value.
 */
package app.chat.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.chat.channel.DepartmentMapper;
import appearance.ThemeManager;
import handlers.ChatActionHandler;
import render.MessageRenderer;

/** A bot message with a list under its text: departments to pick (suggestions) or items to send (links). */
public class BaseMessageHolder extends BaseMessageViewHolder {
    public final RecyclerView list;

    public BaseMessageHolder(View itemView, ChatActionHandler handler) {
        super(itemView, handler);
        list = itemView.findViewById(R.id.chat_message_list);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    public Context getThemedContext() {
        return itemView.getContext();
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(getThemedContext());
    }

    /** The bubble dimensions, computed once on first use. */
    public static final kotlin.Lazy<Object> lazyDimen = kotlin.LazyKt.lazy(DimensionSupplier.Companion.getEIGHT_DP());

    public static Number primaryDimen() {
        return ThemeManager.dp(12);
    }

    public static Number secondaryDimen() {
        return ThemeManager.dp(4);
    }

    public static float primaryCornerRadius() {
        return ThemeManager.dp(12);
    }

    public static float secondaryCornerRadius() {
        return ThemeManager.dp(4);
    }

    public static float cardCornerRadius() {
        // The lazy value is read as a Number, so its supplier must yield a numeric result or this
        // cast fails.
        return ((Number) lazyDimen.getValue()).floatValue();
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), !message.isLastMessage());
        Message.Meta meta = message.getMeta();
        // Each bind sets a fresh adapter, so a recycled row drops the previous message's list.
        list.setAdapter(message.getMessageType() == Message.f.WidgetSuggestions ? new SuggestionsAdapter(this, DepartmentMapper.toChannelDepartments(meta.departments)) : new ItemListAdapter(this, meta.suggestions));
    }
}
