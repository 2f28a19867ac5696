package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

/** Binding of a numbered runner cell (layout sub_bet): its number, the runner and its rate. */
public class SubBetBinding extends RunnerCellBinding {
    private TeenPatti20Data.Data.Sub data;
    private String number;
    private List<String> value;
    private BetListener f;

    public SubBetBinding(View root) {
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

    public void setNumber(String number) {
        this.number = number;
        changed();
    }

    public void setValue(List<String> value) {
        this.value = value;
        changed();
    }

    public void setF(BetListener f) {
        this.f = f;
        changed();
    }

    @Override
    protected void executeBindings() {
        bindRunner(number, data, f);
    }
}
