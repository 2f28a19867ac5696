/*
 * Shows up to six stake buttons and marks one of them as selected. The selected row gets the
 * highlight title colour and a hidden icon, while the others get the tint colour with the icon
 * shown. The constructor writes the rounded value of the button at selectedPosition into
 * ChipSettings.defaultValue. Binding the selected row copies its position into the static
 * selectedIndex, so that value is shared across instances. Row clicks go to a ClickDispatcher
 * built with the code 12, this adapter and the holder.
 */
package app.betting.adapters;

import app.statement.binding.ButtonItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.ui.click.ClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;
import settings.ChipSettings;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

import java.util.List;

public final class ButtonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<ButtonListData.Data.ButtonItem> buttons;
    /**
     * Static, so it is shared by every instance; it stays -1 until a selected row has been bound.
     */
    public static int selectedIndex = -1;
    public int selectedPosition = 0;

    public ButtonListAdapter(Context context, List<ButtonListData.Data.ButtonItem> buttons) {
        this.context = context;
        this.buttons = buttons;
        // Needs a non-empty list, since the entry at selectedPosition (0 at construction) is read;
        // a buttonValue of 99.6, for example, stores 100.
        ChipSettings.defaultValue = (int) Math.round(buttons.get(selectedPosition).buttonValue);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ButtonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.button_item, parent, false);
        return new ButtonHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ButtonHolder buttonHolder = (ButtonHolder) holder;
        // Each item records its own adapter position before binding, so the bound data carries its
        // index.
        buttons.get(buttonHolder.getAdapterPosition()).selectedPosition = buttonHolder.getAdapterPosition();
        buttonHolder.binding.setData(buttons.get(buttonHolder.getAdapterPosition()));
        buttonHolder.titleView.setTextColor(context.getColor(R.color.button_title_tint));


        if (selectedPosition == buttonHolder.getAdapterPosition()) {
            selectedIndex = buttonHolder.getAdapterPosition();
            buttonHolder.titleView.setTextColor(context.getColor(R.color.button_title_highlight));
            buttonHolder.iconView.setVisibility(View.GONE);
        } else {
            buttonHolder.titleView.setTextColor(context.getColor(R.color.button_title_tint));
            buttonHolder.iconView.setVisibility(View.VISIBLE);
        }

        buttonHolder.itemView.setOnClickListener(new ClickDispatcher(12, this, buttonHolder));

    }

    @Override
    public int getItemCount() {
        // At most six buttons whenever buttons is non-null; a shorter list shows all of its entries.
        return buttons == null ? 0 : Math.min(6, buttons.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
