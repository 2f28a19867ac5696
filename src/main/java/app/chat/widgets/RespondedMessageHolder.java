/*
 * Turns a message's input card into a list of checkbox options and a Submit button. On each bind
 * the card's multi-select flag, maximum count and options JSON are read, the picks are reset, and
 * a new OptionsAdapter is built with this holder and the selection listener. The constructor sets
 * up the listener, the list's layout and the Submit click once, so they are reused across recycled
 * binds. Submit reads selectedValues at tap time and turns it into display text and a value
 * string.
 */
package app.chat.widgets;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.e_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import chat.tasks.ChatFragment;
import handlers.ChatActionHandler;
import render.MessageRenderer;

/** A bot question with checkbox options: the picks collect here and Submit sends them. */
public class RespondedMessageHolder extends BaseMessageViewHolder implements View.OnClickListener {
    public final ChatActionHandler actionHandler;
    /**
     * One list object lives as long as the holder and is only cleared, so whatever is handed it by
     * reference sees each reset.
     */
    public final ArrayList<Message.RespondedMessage.Value> selectedValues = new ArrayList<>();
    public Message.RespondedMessage.Value customValue;
    public boolean multiSelection;
    public int maximumSelection;
    public OptionsAdapter optionsAdapter;
    public Object selection;
    public String responseText;
    public com.google.gson.JsonArray optionsJson;
    final RecyclerView list;
    final TextView submit;
    final e_2 selectionListener;

    public RespondedMessageHolder(View itemView, ChatActionHandler handler) {
        super(itemView, handler);
        actionHandler = handler;
        list = itemView.findViewById(R.id.chat_message_list);
        // The layout is vertical, with one option per row.
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        submit = itemView.findViewById(R.id.chat_submit);
        submit.setOnClickListener(this);
        // This is built once with the holder, the chat_buttons container and the two selected-item
        // views, then reused for every message bound here.
        selectionListener = new e_2(this, (LinearLayout) itemView.findViewById(R.id.chat_buttons), itemView.findViewById(R.id.chat_selected_title), itemView.findViewById(R.id.chat_selected));
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), !message.isLastMessage());
        getContentView().setOnClickListener(new OptionClickListener(this, message));
        // Neither getMeta() nor getInputCard() is null-checked, so every message bound here must
        // carry an input card.
        Message.Meta.InputCard card = message.getMeta().getInputCard();
        multiSelection = card.multiSelection;
        maximumSelection = card.getMaximumSelection();
        // The picks are cleared before the new adapter and listener see them, so a recycled holder
        // starts with nothing ticked.
        selectedValues.clear();
        optionsAdapter = new OptionsAdapter(this, card.getOptions().getAsJsonArray(), selectionListener);
        list.setAdapter(optionsAdapter);
        // The listener receives the list just emptied above.
        selectionListener.a(selectedValues, selectionListener);
    }

    /**
     * The handler must be a ChatFragment or the cast throws. With nothing picked, a tap still
     * submits, with no labels or values.
     */
    @Override
    public void onClick(View view) {
        // For example, picks labelled Red and Blue with values r and b give "Red, Blue" as the
        // shown text and "r,b" as the value string.
        ArrayList<String> labels = new ArrayList<>(), values = new ArrayList<>();
        for (Message.RespondedMessage.Value value : selectedValues) {
            labels.add(value.getLabel());
            values.add(value.getValue());
        }
        ((ChatFragment) actionHandler).submitInput(TextUtils.join(", ", labels), Message.f.WidgetCheckbox, TextUtils.join(",", values), null);
    }
}
