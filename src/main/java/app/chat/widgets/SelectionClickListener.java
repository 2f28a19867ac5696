/*
 * Toggles a value in a responded message's selection list on each tap: it adds the value if absent
 * and removes it otherwise. The list is the one passed in, so changes show wherever it is shared.
 * When the list ends up empty, the holder's selection is reset to null.
 */
package app.chat.widgets;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class SelectionClickListener implements View.OnClickListener {
    public final RespondedMessageHolder holder;
    public final ArrayList selectedValues;
    public final Message.RespondedMessage.Value value;

    public SelectionClickListener(RespondedMessageHolder holder, ArrayList selectedValues, Message.RespondedMessage.Value value) {
        this.holder = holder;
        this.selectedValues = selectedValues;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // The options adapter is asked to refresh before the list is changed.
        holder.optionsAdapter.refresh();
        if (!selectedValues.contains(value)) {
            selectedValues.add(value);
        } else {
            selectedValues.remove(value);
        }
        if (selectedValues.isEmpty()) {
            holder.selection = null;
        }
    }
}
