/*
 * Binds a stake button row. executeBindings shows the button field when it is set and otherwise
 * the item from setData, tags the view with it and attaches the listener.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.ButtonListData;

import app.chat.ui.ButtonClickListener;

public class ButtonItemBindingImpl extends ButtonItemBinding {
    // dirty bit 1; button (bit 2) and listener (bit 1) are the names StakeButtonAdapter sets.
    public ButtonListData.Data.T1_2 item;
    /**
     * Hides the inherited button TextView, which executeBindings reaches by casting to
     * ButtonItemBinding.
     */
    public ButtonListData.Data.ButtonItem button;
    public ButtonClickListener listener;

    public ButtonItemBindingImpl(View root) {
        super(root);
    }

    @Override
    public void setData(ButtonListData.Data.ButtonItem data) {
        item = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ButtonListData.Data.T1_2 shown = button != null ? button : item;
        buttonView.setTag(shown);
        ((ButtonItemBinding) this).button.setText(shown == null ? null : String.valueOf((long) shown.buttonValue));
        // A null listener keeps whatever click listener the view already had.
        if (listener != null) buttonView.setOnClickListener(listener);
    }
}
