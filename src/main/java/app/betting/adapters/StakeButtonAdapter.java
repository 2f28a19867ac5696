/*
 * Lists stake buttons as button_item_2 rows. Each bound row's binding gets its ButtonItem and the
 * shared click listener, and the values apply on the next rebind. In the dark theme the button's
 * background is also tinted with the application's dark tint.
 */
package app.betting.adapters;

import androidx.databinding.DataBindingUtil;
import app.bridge2.BaseAdapter;
import app.bridge2.BaseViewHolder;
import app.chat.ui.ButtonClickListener;
import app.statement.binding.ButtonItemBindingImpl;
import app.theme.ThemeSettings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.project5.R;
import com.apps.project5.app.FirstApplication;
import com.apps.project5.network.model.ButtonListData;

import java.util.List;

public final class StakeButtonAdapter extends BaseAdapter {

    public final ButtonClickListener listener;
    public final List buttons;

    /**
     * The listener must actually be a ButtonClickListener; any other View.OnClickListener fails
     * the cast with a ClassCastException.
     */
    public StakeButtonAdapter(List buttons, View.OnClickListener onClickListener) {
        this.buttons = buttons;
        this.listener = (ButtonClickListener) onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null button list yields zero rows.
        if (this.buttons == null) {
            return 0;
        }
        return this.buttons.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) baseViewHolder;
        ButtonItemBindingImpl binding = (ButtonItemBindingImpl) buttonViewHolder.binding;
        // Each assignment marks its binding field dirty and schedules a rebind.
        binding.button = (ButtonListData.Data.ButtonItem) buttons.get(buttonViewHolder.getAdapterPosition());
        // The button is looked up by the holder's current adapter position. Bits 2 and 1 are
        // distinct, so both stay set.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.requestRebind();
        binding.listener = listener;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // The theme match ignores case, and a null theme simply fails it.
        if ("DarkTheme".equalsIgnoreCase(ThemeSettings.getTheme())) {
            int themeColor = FirstApplication.darkButtonTint;
            // A zero tint is skipped, which leaves the layout's own background tint in place.
            if (themeColor != 0) {
                buttonViewHolder.binding.buttonView.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ButtonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.button_item_2, viewGroup, false));
    }
}
