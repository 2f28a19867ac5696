/*
 * Shows up to six betting chips, one per entry of buttons, each bound through a ChipButtonBinding.
 * Construction copies the chosen chip index from ChipSettings and parses the theme JSON from
 * ThemeSettings with Gson. Binding uses that index to style one chip as selected, and uses the
 * theme's asset URL to load each chip's image with Glide. Each bind also writes the row position
 * into its button entry and attaches a ClickDispatcher carrying this adapter and the holder. The
 * static lastSelected records the latest selected position bound by any instance.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import binding.ChipButtonBinding;
import binding.ChipButtonBindingImpl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.ThemeData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.util.List;

import settings.ChipSettings;
import chips.ChipClickHandler;
import app.ui.click.ClickDispatcher;
import listeners.ButtonClickListener;
import app.bridge2.BaseViewHolder;
import app.theme.ThemeSettings;
import recycler.RecyclerAdapter;
import transition.FadeTransition;

public final class CoinChipAdapter extends RecyclerAdapter {
    /**
     * Static, so it is shared by all instances; it stays -1 until a selected chip has been bound.
     */
    public static int lastSelected = -1;
    public final ButtonClickListener clickListener;
    public final Context context;
    public final List buttons;
    /**
     * Read from ChipSettings.selectedChip once at construction, so later changes to that setting
     * don't reach this adapter unless this field is reassigned.
     */
    public int selectedPosition;
    public final ThemeData theme;

    public CoinChipAdapter(Context context, List buttons, ChipClickHandler chipClickHandler) {
        this.context = context;
        this.buttons = buttons;
        this.selectedPosition = ChipSettings.selectedChip;
        // When ThemeSettings.getJson() gives null, Gson returns null here, and onBindViewHolder
        // then loads no chip images.
        this.theme = new Gson().fromJson(ThemeSettings.getJson(), ThemeData.class);
        this.clickListener = chipClickHandler;
    }

    @Override
    public final int getItemCount() {
        // At most six chips while the list is non-null; a shorter list shows all of its entries.
        return this.buttons == null ? 0 : Math.min(6, this.buttons.size());
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        CoinChipHolder chipHolder = (CoinChipHolder) baseViewHolder;
        ((ButtonListData.Data.T1) this.buttons.get(chipHolder.getAdapterPosition())).selectedPosition = chipHolder.getAdapterPosition();
        ButtonListData.Data.T1 selectedButton = (ButtonListData.Data.T1) this.buttons.get(chipHolder.getAdapterPosition());
        // store the button on the binding, mark it dirty and rebind
        ChipButtonBindingImpl bindingImpl = (ChipButtonBindingImpl) chipHolder.binding;
        bindingImpl.button = selectedButton;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // The name text gets the same price_text colour on every path below.
        chipHolder.nameText.setTextColor(this.context.getColor(R.color.price_text));
        // The selected chip hides iconView and turns its image 60 degrees further over
        // one second, starting from its current rotation. Every rebind of the selected chip turns
        // it again.
        if (this.selectedPosition == chipHolder.getAdapterPosition()) {
            lastSelected = chipHolder.getAdapterPosition();
            chipHolder.nameText.setTextColor(this.context.getColor(R.color.price_text));
            chipHolder.iconView.setVisibility(View.GONE);
            ImageView imageView = chipHolder.binding.chipImage;
            imageView.animate().rotation(imageView.getRotation() + 60.0f).setDuration(1000L).start();
        } else {
            chipHolder.nameText.setTextColor(this.context.getColor(R.color.price_text));
            // Unselected chips show the icon.
            chipHolder.iconView.setVisibility(View.VISIBLE);
        }
        ThemeData themeData = this.theme;
        if (themeData != null) {
            // Image files are numbered from one, so position 0 loads coins/1.png and position 5
            // loads coins/6.png under the theme's apkAssetsUrl.
            String str = themeData.data.apkAssetsUrl + "img/virtual-casino/coins/" + (chipHolder.getAdapterPosition() + 1) + ".png";
            RequestBuilder request = Glide.with(this.context).load(str);
            // The fade between the current and the loaded image is set to 200.
            FadeTransition transition = FadeTransition.create();
            transition.setDuration(200);
            request.transition(transition).into(chipHolder.binding.chipImage);
        }
        // A new listener replaces the previous one on each bind, carrying the value 14, this
        // adapter and the holder.
        chipHolder.itemView.setOnClickListener(new ClickDispatcher(14, this, chipHolder));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChipButtonBinding chipButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.chip_button, viewGroup, false);
        return new CoinChipHolder(chipButtonBinding);
    }
}
