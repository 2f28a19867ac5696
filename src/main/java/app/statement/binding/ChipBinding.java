/*
 * Keeps a stake button's data on its chip: setData marks dirty bit 1 and requests a rebind, which
 * stores the data in the root view's tag.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.ButtonListData;

/** The chip's button, kept in the chip's tag. */
public class ChipBinding extends ButtonBinding {
    private ButtonListData.Data.T1 data;

    public ChipBinding(View root) {
        super(root);
    }

    public void setData(ButtonListData.Data.T1 data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        getRoot().setTag(data);
    }
}
