/*
 * Binds an Andar Bahar 3 child bet cell. Each setter stores its value, sets dirty bit 1 and
 * requests a rebind. executeBindings then shows the number and the rate, tags the rate view with
 * the child and makes the fragment its click handler.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import com.apps.project5.views.dcasino.andar_bahar.AndarBahar3Fragment;

import java.util.List;

/** Binding of a child-bet cell (layout child_bet): its number and rate; the rate, tagged with the child, goes to the screen F. */
public class ChildBetBinding extends ViewDataBinding {
    private final TextView numberText;
    private final TextView rateText;
    private TeenPatti20Data.Data.Child data;
    private String number;
    private String showRate;
    private List<String> values;
    private AndarBahar3Fragment f;

    public ChildBetBinding(View root) {
        super(0, root, null);
        // The number goes into the view with id name.
        numberText = root.findViewById(R.id.name);
        rateText = root.findViewById(R.id.rateText);
    }

    /**
     * Every setter shares this step, so any change rebinds the whole cell.
     */
    private void changed() {
        dirtyFlags |= 1;
        requestRebind();
    }

    public void setData(TeenPatti20Data.Data.Child data) {
        this.data = data;
        changed();
    }

    public void setNumber(String number) {
        this.number = number;
        changed();
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
        changed();
    }

    public void setValues(List<String> values) {
        this.values = values;
        changed();
    }

    public void setF(AndarBahar3Fragment f) {
        this.f = f;
        changed();
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        numberText.setText(number);
        rateText.setText(showRate);
        // The tag carries the child, so a click on the rate can be traced back to it.
        rateText.setTag(data);
        rateText.setOnClickListener(f);
    }
}
