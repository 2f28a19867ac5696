package binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.network.model.ButtonListData;

import util.CurrencyFormatter;

public class ChipButtonBindingImpl extends ChipButtonBinding {
    // dirty bit 1
    public ButtonListData.Data.T1 button;

    public ChipButtonBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) root.findViewById(2131365074)).setText(button == null ? null : CurrencyFormatter.format(button.buttonValue));
    }
}
