package app.statement.binding;

import android.view.View;

import java.util.List;

/** Binding of an outcome cell (layout outcome): the label at its index (when there is one), the runner and its rate. */
public class OutcomeBinding extends RunnerCellBinding {
    int index;
    private List<String> values;
    private List<String> labels;

    public OutcomeBinding(View root) {
        super(root);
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

    @Override
    protected void executeBindings() {
        bindRunner(labels != null && index < labels.size() ? labels.get(index) : null, data, f);
    }
}
