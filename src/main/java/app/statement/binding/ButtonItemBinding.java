package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.ButtonListData;

/**
 * Binding of a stake-button row (layouts button_item_3, button_item, button_item_2): the button (in
 * button_item its title, id title_view) and the divider under it.
 */
public abstract class ButtonItemBinding extends ViewDataBinding {
    public final View root;
    public final TextView button;
    public final View buttonView;
    public final View divider;

    protected ButtonItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        TextView view = root.findViewById(R.id.button);
        button = view != null ? view : root.findViewById(R.id.title_view);
        buttonView = button;
        divider = root.findViewById(R.id.divider);
    }

    public abstract void setData(ButtonListData.Data.ButtonItem data);
}
