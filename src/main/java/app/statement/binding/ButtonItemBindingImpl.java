package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.ButtonListData;

public class ButtonItemBindingImpl extends ButtonItemBinding {
    // dirty bit 1
    public ButtonListData.Data.T1_2 item;

    public ButtonItemBindingImpl(View root) {
        super(root);
    }

    @Override
    public void setData(ButtonListData.Data.T1_2 item) {
        this.item = item;
        dirtyFlags |= 1;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        button.setText(item == null ? null : String.valueOf((long) item.buttonValue));
        button.setTag(item);
    }
}
