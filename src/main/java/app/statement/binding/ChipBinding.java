package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.ButtonListData;

/** chip bound to one stake button. */
public class ChipBinding extends ButtonBinding {
    public ButtonListData.Data.T1 data;

    public ChipBinding(View root) {
        super(root);
    }

    public void setData(ButtonListData.Data.T1 data) {
        this.data = data;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        i_2.setTag(data);
    }
}
