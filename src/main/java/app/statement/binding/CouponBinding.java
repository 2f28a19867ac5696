/*
 * Shows a coupon's code and title as soon as setData runs, and keeps the coupon in data;
 * executeBindings only clears the flags, so a rebind leaves the text as it was set.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.model.CouponData;

/** Binding of layout coupon: a coupon row bound whole, its code and title. */
public class CouponBinding extends androidx.databinding.ViewDataBinding {
    public CouponData.Data data;
    private final TextView codeText, titleText;

    public CouponBinding(View root) {
        super(0, root, null);
        codeText = root.findViewById(R.id.couponCode);
        titleText = root.findViewById(R.id.couponTitle);
    }

    /**
     * data must be non-null, since its fields are read at once.
     */
    public void setData(CouponData.Data data) {
        this.data = data;
        codeText.setText(data.code);
        titleText.setText(data.title);
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
