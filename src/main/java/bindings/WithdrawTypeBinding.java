package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of layout withdraw_type: a key and its value, set by the adapter. */
public class WithdrawTypeBinding extends ViewDataBinding {
    public final TextView keyText;
    public final TextView valueText;

    public WithdrawTypeBinding(View root) {
        super(0, root, null);
        keyText = root.findViewById(R.id.name);
        valueText = root.findViewById(R.id.text);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
