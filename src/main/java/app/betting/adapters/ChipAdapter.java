/*
 * Shows up to six betting chips from a button-value list, marks one as selected and publishes the
 * chosen amount through the static ChipSettings.selectedValue. The constructor selects the first
 * chip and sets that value. Each bind draws the amount, the selected state and a color tier for
 * the medal icon. A tap on a different chip moves selectedIndex, redraws every chip and updates
 * ChipSettings. lastSelectedIndex is static too, so all ChipAdapter instances share it.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.statement.binding.ButtonBinding;
import app.statement.binding.ChipBinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

import java.util.List;

import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import util.CurrencyFormatter;
import settings.ChipSettings;

public final class ChipAdapter extends BaseAdapter {

    public final Context context;
    public int selectedIndex;
    public final List<ButtonListData.Data.T1> buttonValues;

    /**
     * Set during binding to the position of the chip drawn as selected; stays -1 until such a bind
     * happens.
     */
    public static int lastSelectedIndex = -1;

    public ChipAdapter(Context context, List<ButtonListData.Data.T1> buttonValues) {
        this.context = context;
        this.buttonValues = buttonValues;
        selectedIndex = 0;
        // Reads the first entry, so the list must be non-null and non-empty here even though
        // getItemCount tolerates null. The amount is rounded to the nearest int, so 99.6 becomes
        // 100.
        ChipSettings.selectedValue = (int) Math.round(buttonValues.get(0).buttonValue);
    }

    @Override
    public int getItemCount() {
        // At most six chips once a list is given; a shorter list shows all of its entries.
        return buttonValues == null ? 0 : Math.min(6, buttonValues.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ChipHolder buttonHolder = (ChipHolder) holder;
        ButtonListData.Data.T1 data = buttonValues.get(buttonHolder.getAdapterPosition());
        // Writes the position back into the list's own model object, so binding changes the
        // entries.
        data.selectedPosition = buttonHolder.getAdapterPosition();
        ((ChipBinding) buttonHolder.binding).setData(data);

        // The label shows the absolute amount, while the icon tiers below use the signed value.
        buttonHolder.titleView.setText(CurrencyFormatter.format(Math.abs(data.buttonValue)));
        buttonHolder.titleView.setTextColor(context.getColor(R.color.colorAccent2));


                // Both branches set the title white, replacing the accent color set above; the
                // selected chip differs only in having its medal icon hidden.
                if(selectedIndex == buttonHolder.getAdapterPosition()) {
                    lastSelectedIndex = buttonHolder.getAdapterPosition();
                    buttonHolder.titleView.setTextColor(context.getColor(R.color.colorWhite));
                    buttonHolder.iconView.setVisibility(View.GONE);

                } else {
                    buttonHolder.titleView.setTextColor(context.getColor(R.color.colorWhite));
                    buttonHolder.iconView.setVisibility(View.VISIBLE);

                }


        int iconColorResId;
        // Each bound is inclusive: 100 is blue, 101 is green, 2000 is purple, 7500 is orange and
        // anything above 10000 is red.
        if (data.buttonValue <= 100) {
            iconColorResId = android.R.color.holo_blue_bright; // Use a resource ID for color
        } else if (data.buttonValue <= 500) {
            iconColorResId = android.R.color.holo_green_light; // Use a resource ID for color
        } else if (data.buttonValue <= 2000) {
            iconColorResId = android.R.color.holo_purple;      // Use a resource ID for color
        } else if (data.buttonValue <= 5000) {
            iconColorResId = android.R.color.black;            // Use a resource ID for color
        } else if (data.buttonValue <= 10000) {
            iconColorResId = android.R.color.holo_orange_light; // Use a resource ID for color
        } else {
            iconColorResId = android.R.color.holo_red_light; // Use a resource ID for color
        }
        buttonHolder.binding.medalIcon.setColorFilter(context.getColor(iconColorResId), PorterDuff.Mode.SRC_IN);

        buttonHolder.itemView.setOnClickListener(view -> {
            if (selectedIndex != buttonHolder.getAdapterPosition()) {
                selectedIndex = buttonHolder.getAdapterPosition();
                // Every row is redrawn, so the previously selected chip gets its icon back while
                // the new one loses it.
                notifyItemRangeChanged(0, getItemCount()); // Update the UI

                    ChipSettings.selectedValue = (int) Math.round(buttonValues.get(selectedIndex).buttonValue);

                }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chip, parent, false);
        return new ChipHolder(b);
    }


}
