/*
 * Holds the mr_item_row root and its date text, each found once by id; subclasses supply
 * executeBindings and whatever goes into dateText.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** Binding of layout mr_item_row. */
public abstract class SportBookDetailRowBinding extends androidx.databinding.ViewDataBinding {
    public final View root;
    public final TextView dateText;

    protected SportBookDetailRowBinding(View root) {
        super(0, root, null);
        this.root = root;
        dateText = root.findViewById(R.id.dateText);
    }
}
