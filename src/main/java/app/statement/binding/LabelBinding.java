package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

/** Binding of a lettered runner cell (layout label): the letter at its index, the runner and its rate. */
public class LabelBinding extends RunnerCellBinding {
    private String[] letter;
    private int index;
    private TeenPatti20Data.Data.Sub data;
    private List<String> values;
    private BetListener f;

    public LabelBinding(View root) {
        super(root);
    }

    private void changed() {
        dirtyFlags |= 1;
        f0();
    }

    public void setLetter(String[] letter) {
        this.letter = letter;
        changed();
    }

    public void setIndex(int index) {
        this.index = index;
        changed();
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        changed();
    }

    public void setValues(List<String> values) {
        this.values = values;
        changed();
    }

    public void setF(BetListener f) {
        this.f = f;
        changed();
    }

    @Override
    protected void executeBindings() {
        bindRunner(letter[index], data, f);
    }
}
