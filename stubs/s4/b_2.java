// Stand-in for an R8-merged insets listener (kind 6: hands the insets to a SalesIQActivity).
package s4;

import android.view.View;
import android.view.WindowInsets;

import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity;

public class b_2 implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ((SalesIQActivity) target).T(insets);
        return insets;
    }
}
