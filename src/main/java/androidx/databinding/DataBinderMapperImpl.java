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
    static final SparseArray<Function<View, ViewDataBinding>> BINDERS = new SparseArray<>();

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
        BINDERS.put(2131558599, app.statement.binding.CasinoGameFragmentBindingImpl::new);
        BINDERS.put(2131558563, app.statement.binding.TeenPattiFragmentBindingImpl::new);
        BINDERS.put(R.layout.subject, app.statement.binding.SubjectBinding::new);
        BINDERS.put(2131558912, app.statement.binding.MarketHeaderBinding::new);
        BINDERS.put(2131558871, app.statement.binding.LastResultItemBinding::new);
        BINDERS.put(2131558875, binding.RulesItemBindingImpl::new);
        BINDERS.put(R.layout.sub_bet_row, app.statement.binding.SubBetRowBinding::new);
        BINDERS.put(R.layout.casino_game, bindings.CasinoGameBindingImpl::new);
        BINDERS.put(R.layout.casino_table, bindings.CasinoTableBindingImpl::new);
        // the betting lists
        BINDERS.put(2131558868, app.statement.binding.ItemDetailBindingImpl::new);
        BINDERS.put(2131558867, app.statement.binding.SportDetailBindingImpl::new);
        BINDERS.put(2131558945, app.statement.binding.SubRowBindingImpl::new);
        BINDERS.put(2131558944, app.statement.binding.SubTabBindingImpl::new);
        BINDERS.put(2131558946, app.statement.binding.CardSuitBindingImpl::new);
        BINDERS.put(2131558876, app.statement.binding.IndexedItemBindingImpl::new);
        BINDERS.put(2131558942, app.statement.binding.SubItemBindingImpl::new);
        BINDERS.put(2131558929, app.statement.binding.SubItemBinding::new);
        BINDERS.put(R.layout.label, app.statement.binding.LabelBinding::new);
        BINDERS.put(R.layout.outcome, app.statement.binding.OutcomeBinding::new);
        BINDERS.put(R.layout.sub_bet, app.statement.binding.SubBetBinding::new);
        BINDERS.put(R.layout.child_bet, app.statement.binding.ChildBetBinding::new);
        BINDERS.put(2131558967, binding.TabBindingImpl::new);
        BINDERS.put(2131558968, binding.TeenCardBindingImpl::new);
        BINDERS.put(2131558974, binding.CardSuitBindingImpl::new);
        BINDERS.put(2131558971, binding.ChipButtonBindingImpl::new);
        BINDERS.put(2131558872, app.statement.binding.BetItemBinding::new);
        BINDERS.put(2131558926, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(2131558938, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(R.layout.chip, app.statement.binding.ChipBinding::new);
        BINDERS.put(2131558927, app.statement.binding.ResultRowBinding::new);
        BINDERS.put(2131558877, app.statement.binding.SportBetBinding::new);
        BINDERS.put(2131558964, app.statement.binding.SuperOverBinding::new);
        BINDERS.put(2131558934, app.statement.binding.TabItemBinding::new);
        BINDERS.put(R.layout.card_quit_item, app.statement.binding.CardQuitBinding::new);
        BINDERS.put(R.layout.detail, app.statement.binding.DetailBinding::new);
        BINDERS.put(R.layout.row, app.statement.binding.RowBinding::new);
        BINDERS.put(R.layout.layout_code, app.statement.binding.InputBinding::new);
        BINDERS.put(R.layout.layout_text, bindings.TextBinding::new);
        BINDERS.put(R.layout.spinner, bindings.SpinnerBinding::new);
        BINDERS.put(R.layout.withdraw_type, bindings.WithdrawTypeBinding::new);
    }

    static ViewDataBinding getDataBinder(View root, int layoutId) {
        Function<View, ViewDataBinding> binder = BINDERS.get(layoutId);
        if (binder == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binder.apply(root);
    }
}
