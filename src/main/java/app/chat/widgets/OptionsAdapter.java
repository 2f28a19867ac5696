/*
 * Feeds a RecyclerView with one checkbox row per element of a JSON array of options. Each row
 * shows its label and is checked when the host's selectedValues holds its value. Rows are created
 * from the chat_option_item layout. At bind time both the row and its checkbox get an
 * OptionCheckClickListener, which edits the host's selection and notifies the shared listener.
 */
package app.chat.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.e_2;

import com.apps.project5.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import appearance.ThemeManager;
import colors.ColorUtils;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public JsonArray items;
	public final e_2 listener;
	public final RespondedMessageHolder host;

	public OptionsAdapter(RespondedMessageHolder host, JsonArray items, e_2 listener) {
		this.host = host;
		this.items = items;
		this.listener = listener;
	}

	@Override
	public final int getItemCount() {
		// A null array shows an empty list instead of failing.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		OptionViewHolder holder = (OptionViewHolder) viewHolder;
		JsonElement item = this.items.get(position);
		if (item.isJsonObject()) {
			JsonObject obj = item.getAsJsonObject();
			// A JSON null label becomes a null label, while value is always read as a string.
			String label = obj.get("label").isJsonNull() ? null : obj.get("label").getAsString();
			Message.RespondedMessage.Value value = new Message.RespondedMessage.Value(obj.get("value").getAsString(), label);
			ArrayList<Message.RespondedMessage.Value> selectedValues = this.host.selectedValues;
			TextView labelView = holder.labelView;
			AppCompatCheckBox checkBox = holder.checkBox;
			labelView.setText(label);
			if (!selectedValues.contains(value)) {
				checkBox.setChecked(false);
			} else {
				// A row that is bound while already selected reports the current selection to the
				// listener again, so restored selections are passed on each time such a row is
				// bound.
				checkBox.setChecked(true);
				e_2 listener = this.listener;
				listener.a(selectedValues, listener);
			}

			// The row and the checkbox share one handler class, each instance carrying the same value and
			// label.
			holder.container.setOnClickListener(new OptionCheckClickListener(this, value, holder, label));
			checkBox.setOnClickListener(new OptionCheckClickListener(this, value, holder, label));
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_option_item, parent, false);
		OptionViewHolder holder = new OptionViewHolder(itemView);
		holder.container = itemView.findViewById(R.id.container_3);
		holder.checkBox = itemView.findViewById(R.id.check_box);
		TextView labelView = itemView.findViewById(R.id.label_view);
		holder.labelView = labelView;
		labelView.setTypeface(ThemeManager.getInstance().regularFont);
		// The label colour and font are set once here, not again on each bind.
		labelView.setTextColor(ColorUtils.getAttrColor(labelView.getContext(), R.attr.siq_option_label_text));
		return holder;
	}
}
