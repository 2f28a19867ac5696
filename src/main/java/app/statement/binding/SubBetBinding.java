package app.statement.binding;

import android.view.View;

import java.util.List;

/** Binding of a numbered runner cell (layout sub_bet): an outcome cell labelled by its number. */
public class SubBetBinding extends OutcomeBinding {
    private String number;

    public SubBetBinding(View root) {
        super(root);
    }

    public void setNumber(String number) {
        this.number = number;
        changed();
    }

    public void setValue(List<String> value) {
        setValues(value);
    }

    @Override
    protected void executeBindings() {
        bindRunner(number, data, f);
    }
}
