package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;

/** Binding of a labelled book row: its type label, set by the adapter. */
public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView typeText;

    protected ListItemBinding(View root) {
        super(0, root, null);
        typeText = root.findViewById(R.id.typeText);
    }
}
