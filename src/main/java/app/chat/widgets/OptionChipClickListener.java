/*
 * Handles a tap on one option chip built by SelectCardViewHolder.createOptionView. On
 * single-selection cards the chosen value goes straight to the chat fragment. On other cards the
 * chip is toggled instead. Options without an id are kept as plain strings in the owner's
 * selectedItems, and options with an id are kept as id/text maps in selectedItemMaps; the chip's
 * colours follow its state. After every toggle the submit button's alpha is set by comparing the
 * count with the minimum, and the owner's submit handler later reads that alpha.
 */
package app.chat.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.apps.project5.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

import chat.tasks.ChatFragment;
import colors.ColorUtils;

public final class OptionChipClickListener implements View.OnClickListener {
	public final String value;
	public final String optionId;
	public final LinearLayout container;
	public final TextView labelView;
	public final int maximumSelection;
	public final SelectCardViewHolder owner;
	public final CardView cardView;
	public final int minimumSelection;

	public OptionChipClickListener(SelectCardViewHolder owner, String value, String optionId, LinearLayout container, TextView labelView, int maximumSelection, CardView cardView, int minimumSelection) {
		this.owner = owner;
		this.value = value;
		this.optionId = optionId;
		this.container = container;
		this.labelView = labelView;
		this.maximumSelection = maximumSelection;
		this.cardView = cardView;
		this.minimumSelection = minimumSelection;
	}

	@Override
	public void onClick(View view) {
		// Single selection sends at once and keeps no selection state. Nothing happens if the
		// owner has no action handler.
		if (this.owner.cardType == Message.f.WidgetSingleSelection) {
			if (this.owner.actionHandler != null) {
				((ChatFragment) this.owner.actionHandler).sendSelection(this.value, Message.f.WidgetSingleSelection, this.value, this.optionId);
			}
		} else if (this.optionId == null) {
			// Deselecting is checked before the limit, so a selected chip can always be cleared
			// even when the maximum has been reached.
			if (this.owner.selectedItems.contains(this.value)) {
				this.owner.selectedItems.remove(this.value);
				this.container.setBackgroundColor(ColorUtils.getAttrColor(this.container.getContext(), R.attr.siq_option_background));
				this.labelView.setTextColor(ColorUtils.getAttrColor(this.labelView.getContext(), R.attr.siq_option_text));
			} else if (this.maximumSelection != 0 && this.owner.selectedItems.size() == this.maximumSelection) {
				Toast.makeText(this.cardView.getContext(), R.string.maximum_selection_reached, Toast.LENGTH_SHORT).show();
			} else {
				this.owner.selectedItems.add(this.value);
				this.container.setBackgroundColor(ColorUtils.getAttrColor(this.container.getContext(), R.attr.siq_option_selected_background));
				this.labelView.setTextColor(ColorUtils.getAttrColor(this.labelView.getContext(), R.attr.siq_option_selected_text));
			}

			// Alpha 0.38 is the disabled look. With a minimum of 2 and one chip selected, the
			// button stays at 0.38.
			if (this.owner.selectedItems.size() < this.minimumSelection) {
				this.owner.submitButton.setAlpha(0.38F);
			} else {
				this.owner.submitButton.setAlpha(1.0F);
			}
		} else {
			boolean found = false;

			// Keyed chips are found by comparing their text, ignoring case; the id is not
			// compared.
			for (int x = 0; x < this.owner.selectedItemMaps.size(); ++x) {
				Hashtable<String, String> item = this.owner.selectedItemMaps.get(x);
				if (item != null && this.value.equalsIgnoreCase(LiveChatUtil.getString(item.get("text")))) {
					this.owner.selectedItemMaps.remove(x);
					this.container.setBackgroundColor(ColorUtils.getAttrColor(this.container.getContext(), R.attr.siq_option_background));
					this.labelView.setTextColor(ColorUtils.getAttrColor(this.labelView.getContext(), R.attr.siq_option_text));
					found = true;
					// Stopping at the first match removes a single entry, so the loop never reads
					// the list after its indices have shifted.
					break;
				}
			}

			if (!found) {
				if (this.maximumSelection != 0 && this.owner.selectedItemMaps.size() == this.maximumSelection) {
					Toast.makeText(this.cardView.getContext(), R.string.maximum_selection_reached, Toast.LENGTH_SHORT).show();
				} else {
					// The id and text keys are what the owner's submit handler later joins and
					// serializes.
					Hashtable<String, String> item = new Hashtable();
					item.put("id", this.optionId);
					item.put("text", this.value);
					this.owner.selectedItemMaps.add(item);
					this.container.setBackgroundColor(ColorUtils.getAttrColor(this.container.getContext(), R.attr.siq_option_selected_background));
					this.labelView.setTextColor(ColorUtils.getAttrColor(this.labelView.getContext(), R.attr.siq_option_selected_text));
				}
			}

			if (this.owner.selectedItemMaps.size() < this.minimumSelection) {
				this.owner.submitButton.setAlpha(0.38F);
			} else {
				this.owner.submitButton.setAlpha(1.0F);
			}
		}

	}
}
