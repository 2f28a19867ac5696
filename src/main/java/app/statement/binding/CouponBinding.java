package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.CouponData;

/** Binding of layout coupon: a coupon row bound whole. */
public class CouponBinding extends androidx.databinding.f {
    public CouponData.Data data;

    public CouponBinding(View root) {
        super(0, root, null);
    }

    public void setData(CouponData.Data data) {
        this.data = data;
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
