/*
 * Fills three outcome cells from the three runner fields. Each cell shows its runner's nat and
 * getB() values, keeps the runner as its tag, and passes taps to the fragment.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.network.model.TeenPatti20Data;

import java.util.List;

public class TeenCardBindingImpl extends TeenCardBinding {
    public TeenPatti20Data.Data.Sub primarySub;
    public TeenPatti20Data.Data.Sub secondarySub;
    public TeenPatti20Data.Data.Sub tertiarySub;
    public List flags;

    public TeenCardBindingImpl(View root) {
        super(root);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
        TeenPatti20Data.Data.Sub[] runners = {primarySub, secondarySub, tertiarySub};
        for (int n = 0; n < 3; n++) {
            TextView cell = cells[n];
            // Cell n takes runner n. For example, cell 1 shows secondarySub's nat, a space, then
            // its getB() value.
            cell.setText(runners[n].nat + " " + runners[n].getB());
            cell.setTag(runners[n]);
            cell.setOnClickListener(fragment);
        }
    }
}
