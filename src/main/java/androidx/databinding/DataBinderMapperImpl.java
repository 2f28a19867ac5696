package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.apps.project5.R;

import java.util.function.Function;

/**
 * The one map from layout id to the binding built on that layout's root view. Each screen's issue
 * adds its layouts in a static block here, e.g. BINDERS.put(R.layout.last_result,
 * LastResultBindingImpl::new).
 */
public final class DataBinderMapperImpl {
    static final SparseArray<Function<View, f>> BINDERS = new SparseArray<>();

    static {
        BINDERS.put(R.layout.bet_statement, app.statement.binding.BetStatementDetailBinding::new);
        BINDERS.put(R.layout.current_bets, app.statement.binding.CurrentBetsBinding::new);
        BINDERS.put(R.layout.bet_report_row, app.statement.binding.BetReportDetailBinding::new);
        BINDERS.put(R.layout.casino_results, app.statement.binding.CasinoResultsBindingImpl::new);
        BINDERS.put(R.layout.coupon, app.statement.binding.CouponBinding::new);
        BINDERS.put(R.layout.mr_item_row, app.statement.binding.SportBookDetailBinding::new);
        BINDERS.put(R.layout.report_item, app.statement.binding.ReportItemBinding::new);
    }

    static f getDataBinder(View root, int layoutId) {
        Function<View, f> binder = BINDERS.get(layoutId);
        if (binder == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binder.apply(root);
    }
}
