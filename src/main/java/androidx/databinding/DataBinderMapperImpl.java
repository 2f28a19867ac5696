package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

/**
 * The one map from layout id to the binding built on that layout's root view. Each screen's issue
 * adds its layouts in a static block here, e.g. BINDERS.put(R.layout.last_result,
 * LastResultBindingImpl::new).
 */
public final class DataBinderMapperImpl {
    static final SparseArray<Function<View, f>> BINDERS = new SparseArray<>();

    static {
        BINDERS.put(com.apps.project5.R.layout.last_result, bindings.LastResultBindingImpl::new);
        BINDERS.put(com.apps.project5.R.layout.item_detail, bindings.TextItemBinding::new);
        BINDERS.put(2131558980, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(2131558599, app.statement.binding.CasinoGameFragmentBindingImpl::new);
        BINDERS.put(2131558563, app.statement.binding.TeenPattiFragmentBindingImpl::new);
        BINDERS.put(com.apps.project5.R.layout.subject, app.statement.binding.SubjectBinding::new);
        BINDERS.put(2131558912, app.statement.binding.MarketHeaderBinding::new);
    }

    static f getDataBinder(View root, int layoutId) {
        Function<View, f> binder = BINDERS.get(layoutId);
        if (binder == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binder.apply(root);
    }
}
