package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.f;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

/**
 * Binding of a stake-button row (layouts 2131558980, 2131558926, 2131558938): the button (in
 * 2131558926 its title, id 2131364953) and the divider under it.
 */
public abstract class ButtonItemBinding extends f {
    public final View root;
    public final TextView button;
    public final View buttonView;
    public final View divider;

    protected ButtonItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        TextView view = root.findViewById(R.id.button);
        button = view != null ? view : root.findViewById(2131364953);
        buttonView = button;
        divider = root.findViewById(R.id.divider);
    }

    public abstract void setData(ButtonListData.Data.ButtonItem data);
}
