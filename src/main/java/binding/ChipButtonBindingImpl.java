package binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

public class ChipButtonBindingImpl extends ChipButtonBinding {
    // dirty bit 1: the chip's value in its name, the chip in the tag.
    public ButtonListData.Data.T1 button;

    public ChipButtonBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        ((TextView) root.findViewById(R.id.name_text_2)).setText(String.valueOf((long) button.buttonValue));
        root.setTag(button);
    }
}
