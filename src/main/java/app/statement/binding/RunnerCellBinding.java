package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

/**
 * Base of the runner-cell bindings: a runner's name (title) and rate; the rate, tagged with the
 * runner, is the bet cell and goes to the row's listener.
 */
public abstract class RunnerCellBinding extends ViewDataBinding {
    public final View root;
    public final TextView title;
    final TextView rateText;
    TeenPatti20Data.Data.Sub data;
    View.OnClickListener f;

    protected RunnerCellBinding(View root) {
        super(0, root, null);
        this.root = root;
        title = root.findViewById(R.id.name);
        rateText = root.findViewById(R.id.rateText);
    }

    /** A bound value changed: the cell binds again. */
    final void changed() {
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        changed();
    }

    public void setF(View.OnClickListener f) {
        this.f = f;
        changed();
    }

    final void bindRunner(String label, TeenPatti20Data.Data.Sub sub, View.OnClickListener listener) {
        dirtyFlags = 0;
        title.setText(label == null ? sub.nat : label + " " + sub.nat);
        rateText.setText(sub.b == null ? null : sub.getB());
        rateText.setTag(sub);
        rateText.setOnClickListener(listener);
        // Without a listener, the cell's tap reaches the cell.
        rateText.setClickable(listener != null);
    }
}
