/*
 * Handles a tap on one option row or its checkbox and edits the host's shared selectedValues list
 * and customValue. In multi-selection mode the tap toggles only this option, and the maximum is
 * enforced. Otherwise the tap replaces the whole selection with this option, or clears it if this
 * option was already chosen. In both cases the resulting list is then handed to the adapter's
 * listener.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.apps.project5.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class OptionCheckClickListener implements View.OnClickListener {
	public final OptionsAdapter parent;
	public final Message.RespondedMessage.Value value;
	public final OptionViewHolder holder;
	public final String label;

	public OptionCheckClickListener(OptionsAdapter parent, Message.RespondedMessage.Value value, OptionViewHolder holder, String label) {
		this.parent = parent;
		this.value = value;
		this.holder = holder;
		this.label = label;
	}

	@Override
	public void onClick(View view) {
		CompoundButton checkBox = this.holder.checkBox;
		RespondedMessageHolder host = this.parent.host;
		ArrayList<Message.RespondedMessage.Value> selectedValues = host.selectedValues;
		if (host.multiSelection) {
			if (!selectedValues.contains(this.value)) {
				// A maximum of 0 means no limit. With a maximum of 3 and three values already
				// chosen, a fourth tap shows a toast and leaves the box unchecked.
				if (this.parent.host.maximumSelection != 0 && this.parent.host.selectedValues.size() == this.parent.host.maximumSelection) {
					Toast.makeText(this.holder.container.getContext(), R.string.maximum_selection_reached, Toast.LENGTH_SHORT).show();
					checkBox.setChecked(false);
				} else {
					checkBox.setChecked(true);
					this.parent.host.selectedValues.add(this.value);
				}
			} else {
				checkBox.setChecked(false);
				this.parent.host.selectedValues.remove(this.value);
				Message.RespondedMessage.Value customValue = host.customValue;
				// A custom value whose text matches this option's label, ignoring case, is dropped
				// together with the option.
				if (customValue != null && customValue.getValue() != null && host.customValue.getValue().equalsIgnoreCase(this.label)) {
					this.parent.host.customValue = null;
				}
			}
		} else {
			if (!selectedValues.contains(this.value)) {
				this.parent.host.selectedValues.clear();
				this.parent.host.selectedValues.add(this.value);
				checkBox.setChecked(true);
			} else {
				this.parent.host.selectedValues.clear();
				checkBox.setChecked(false);
				Message.RespondedMessage.Value customValue = host.customValue;
				if (customValue != null && customValue.getValue() != null && host.customValue.getValue().equalsIgnoreCase(this.label)) {
					this.parent.host.customValue = null;
				}
			}

			// Only single selection redraws every row, because onBindViewHolder re-reads
			// selectedValues and so unchecks the row that lost its selection.
			this.parent.host.optionsAdapter.notifyDataSetChanged();
		}

		this.parent.listener.a(this.parent.host.selectedValues, this.parent.listener);
	}
}
