package app.statement.binding;

import android.view.View;

/** Binding of a lettered runner cell (layout label): an outcome cell labelled by the letter at its index. */
public class LabelBinding extends OutcomeBinding {
    private String[] letter;

    public LabelBinding(View root) {
        super(root);
    }

    public void setLetter(String[] letter) {
        this.letter = letter;
        changed();
    }

    @Override
    protected void executeBindings() {
        bindRunner(letter[index], data, f);
    }
}
