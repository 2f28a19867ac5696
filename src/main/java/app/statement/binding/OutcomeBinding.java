package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import callbacks.ClickListener;

/** Binding of an outcome cell (layout outcome): the label at its index (when there is one), the runner and its rate. */
public class OutcomeBinding extends RunnerCellBinding {
    private TeenPatti20Data.Data.Sub data;
    private int index;
    private List<String> values;
    private List<String> labels;
    private ClickListener f;

    public OutcomeBinding(View root) {
        super(root);
    }

    private void changed() {
        dirtyFlags |= 1;
        f0();
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        changed();
    }

    public void setIndex(int index) {
        this.index = index;
        changed();
    }

    public void setValues(List<String> values) {
        this.values = values;
        changed();
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        changed();
    }

    public void setF(ClickListener f) {
        this.f = f;
        changed();
    }

    @Override
    protected void executeBindings() {
        bindRunner(labels != null && index < labels.size() ? labels.get(index) : null, data, f);
    }
}
