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
        BINDERS.put(R.layout.last_result, bindings.LastResultBindingImpl::new);
        BINDERS.put(R.layout.item_detail, bindings.TextItemBinding::new);
        BINDERS.put(2131558980, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(2131558926, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(R.layout.chip, app.statement.binding.ChipBinding::new);
        BINDERS.put(2131558971, binding.ChipButtonBindingImpl::new);
        BINDERS.put(2131558599, app.statement.binding.CasinoGameFragmentBindingImpl::new);
        BINDERS.put(2131558563, app.statement.binding.TeenPattiFragmentBindingImpl::new);
        BINDERS.put(R.layout.subject, app.statement.binding.SubjectBinding::new);
        BINDERS.put(2131558912, app.statement.binding.MarketHeaderBinding::new);
        BINDERS.put(2131558871, app.statement.binding.LastResultItemBinding::new);
        BINDERS.put(2131558875, binding.RulesItemBindingImpl::new);
        BINDERS.put(R.layout.sub_bet_row, app.statement.binding.SubBetRowBinding::new);
        BINDERS.put(R.layout.casino_game, bindings.CasinoGameBindingImpl::new);
        BINDERS.put(R.layout.casino_table, bindings.CasinoTableBindingImpl::new);
    }

    static f getDataBinder(View root, int layoutId) {
        Function<View, f> binder = BINDERS.get(layoutId);
        if (binder == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binder.apply(root);
    }
}
