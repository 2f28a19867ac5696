package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.R;

/** Binding of a stake-button row (layout 2131558980): the button and the divider under it. */
public abstract class ButtonItemBinding extends f {
    public final TextView button;
    public final View divider;

    protected ButtonItemBinding(View root) {
        super(0, root, null);
        button = root.findViewById(R.id.button);
        divider = root.findViewById(R.id.divider);
    }

    public abstract void setData(com.apps.project5.network.model.ButtonListData.Data.T1_2 item);
}
