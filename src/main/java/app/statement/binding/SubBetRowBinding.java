/*
 * Shows two runners side by side, with a line of shared values under them. Every setter marks the
 * same dirty bit and requests a rebind, so any change redraws both cells and the values line
 * together. Each cell is tagged with its runner, so F, which both cells share, can tell which one
 * was tapped.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

/**
 * Binding of a two-runner row (layout sub_bet_row): each cell shows its runner and rate, tagged with
 * the runner, and goes to the screen F; the shared values show under them.
 */
public class SubBetRowBinding extends ViewDataBinding {
    private final TextView first;
    private final TextView second;
    private final TextView valueText;
    private TeenPatti20Data.Data.Sub data;
    private TeenPatti20Data.Data.Sub data2;
    private List<String> value;
    private View.OnClickListener f;

    public SubBetRowBinding(View root) {
        super(0, root, null);
        first = root.findViewById(R.id.text_view);
        second = root.findViewById(R.id.text_view2);
        valueText = root.findViewById(R.id.text);
    }

    private void changed() {
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        changed();
    }

    public void setData2(TeenPatti20Data.Data.Sub data2) {
        this.data2 = data2;
        changed();
    }

    public void setValue(List<String> value) {
        this.value = value;
        changed();
    }

    public void setF(View.OnClickListener f) {
        this.f = f;
        changed();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        bind(first, data);
        bind(second, data2);
        // The values are joined with single spaces, so ["4", "7"] shows "4 7"; a null list clears
        // the text.
        valueText.setText(value == null ? null : String.join(" ", value));
    }

    private void bind(TextView cell, TeenPatti20Data.Data.Sub runner) {
        // A missing runner hides its cell with INVISIBLE, which keeps its space so the other cell
        // stays in place, and leaves the cell's old text, tag and listener as they were.
        cell.setVisibility(runner == null ? View.INVISIBLE : View.VISIBLE);
        if (runner == null) return;
        cell.setText(runner.nat + "  " + runner.getB());
        cell.setTag(runner);
        cell.setOnClickListener(f);
    }
}
