package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** Binding of layout report_item: a report row with a name and an amount. */
public class ReportItemBinding extends androidx.databinding.ViewDataBinding {
    public final View root, rowLayout;
    public final TextView nameText, amountText;

    public ReportItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        rowLayout = root.findViewById(R.id.rowLayout);
        nameText = root.findViewById(R.id.nameText);
        amountText = root.findViewById(R.id.amountText);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
