package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

import listeners.BetListener;

/**
 * Binding of a runner row (layout subject): its group heading, name and rate; the rate, tagged with
 * the runner, is the bet cell and goes to the listener F. Options are the round's cards.
 */
public class SubjectBinding extends ViewDataBinding {
    public final TextView headerText;
    private final TextView nameText;
    private final TextView rateText;
    private final TextView optionsText;
    private TeenPatti20Data.Data.Sub data;
    private List<String> options;
    private BetListener f;

    public SubjectBinding(View root) {
        super(0, root, null);
        headerText = root.findViewById(R.id.header_text);
        nameText = root.findViewById(R.id.name_text);
        rateText = root.findViewById(R.id.rate_text);
        optionsText = root.findViewById(R.id.text);
    }

    public void setData(TeenPatti20Data.Data.Sub data) {
        this.data = data;
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setOptions(List<String> options) {
        this.options = options;
        dirtyFlags |= 2;
        requestRebind();
    }

    public void setF(BetListener f) {
        this.f = f;
        dirtyFlags |= 4;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        nameText.setText(data.nat);
        rateText.setText(data.getB());
        rateText.setTag(data);
        rateText.setOnClickListener(f);
        optionsText.setText(options == null ? null : String.join(" ", options));
    }
}
