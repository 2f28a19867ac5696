package app.betting.adapters;

import binding.ChipButtonBinding;
import binding.ChipButtonBindingImpl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;
import com.apps.project5.network.model.ThemeData;
import com.bumptech.glide.j;
import com.google.gson.Gson;

import java.util.List;

import settings.ChipSettings;
import chips.ChipClickHandler;
import app.ui.click.ClickDispatcher;
import listeners.ButtonClickListener;
import app.bridge2.BaseViewHolder;
import recycler.RecyclerAdapter;
import transition.FadeTransition;

public final class ButtonListAdapter3 extends RecyclerAdapter {
    /**
     * Static, so it is shared by every instance. It holds the last position bound as selected and
     * is -1 until one is.
     */
    public static int lastSelected = -1;
    public final ButtonClickListener clickListener;
    public final Context context;
    public final List buttons;
    public int selectedPosition;
    public final ThemeData theme;

    public ButtonListAdapter3(Context context, List list, ChipClickHandler chipClickHandler) {
        this.context = context;
        this.buttons = list;
        // The starting selection is read once from ChipSettings at construction.
        this.selectedPosition = ChipSettings.selectedChip;
        // The string is parsed by Gson into ThemeData once per adapter. A null result skips the
        // chip images.
        this.theme = (ThemeData) new Gson().fromJson(com.squareup.wire.n_2.G(), ThemeData.class);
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
        ButtonViewHolder2 buttonViewHolder2 = (ButtonViewHolder2) baseViewHolder;
        ((ButtonListData.Data.T1) this.buttons.get(buttonViewHolder2.getAdapterPosition())).selectedPosition = buttonViewHolder2.getAdapterPosition();
        ButtonListData.Data.T1 selectedButton = (ButtonListData.Data.T1) this.buttons.get(buttonViewHolder2.getAdapterPosition());
        // store the button on the binding, mark it dirty and rebind
        ChipButtonBindingImpl bindingImpl = (ChipButtonBindingImpl) buttonViewHolder2.binding;
        bindingImpl.button = selectedButton;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        androidx.lifecycle.N_2.u(this.context, R.color.price_text, buttonViewHolder2.nameText);
        // The selected chip hides iconView and turns its image 60 degrees further over
        // one second, starting from its current rotation. Every rebind of the selected chip turns
        // it again.
        if (this.selectedPosition == buttonViewHolder2.getAdapterPosition()) {
            lastSelected = buttonViewHolder2.getAdapterPosition();
            androidx.lifecycle.N_2.u(this.context, R.color.price_text, buttonViewHolder2.nameText);
            buttonViewHolder2.iconView.setVisibility(View.GONE);
            ImageView imageView = buttonViewHolder2.binding.chipImage;
            imageView.animate().rotation(imageView.getRotation() + 60.0f).setDuration(1000L).start();
        } else {
            androidx.lifecycle.N_2.u(this.context, R.color.price_text, buttonViewHolder2.nameText);
            // Unselected chips show the icon.
            buttonViewHolder2.iconView.setVisibility(View.VISIBLE);
        }
        ThemeData themeData = this.theme;
        if (themeData != null) {
            // Chip images are numbered from 1. Position 0 loads "…img/virtual-casino/coins/1.png"
            // under apkAssetsUrl.
            String str = themeData.data.apkAssetsUrl + "img/virtual-casino/coins/" + (buttonViewHolder2.getAdapterPosition() + 1) + ".png";
            j requestBuilderV = com.bumptech.glide.b_2.d(this.context).v(str);
            FadeTransition transition = FadeTransition.create();
            transition.setDuration(200);
            requestBuilderV.X(transition).O(buttonViewHolder2.binding.chipImage);
        }
        // A new listener is set on every bind, replacing the one from the previous bind.
        buttonViewHolder2.itemView.setOnClickListener(new ClickDispatcher(14, this, buttonViewHolder2));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChipButtonBinding chipButtonBinding = (ChipButtonBinding) androidx.lifecycle.N_2.g(viewGroup, R.layout.chip_button, viewGroup);
        return new ButtonViewHolder2(chipButtonBinding);
    }
}
