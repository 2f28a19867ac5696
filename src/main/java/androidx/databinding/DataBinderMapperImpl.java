/*
 * Maps each layout id to the constructor of the binding class for that layout, so a binding can be
 * made from an inflated root view. The table is filled once, in the static block, when the class
 * is first loaded, and getDataBinder then only reads it. Each lookup applies the stored
 * constructor to the root, so every call builds a new binding object.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.apps.project5.R;

import java.util.function.Function;

/**
 * The one map from layout id to the binding built on that layout's root view, e.g.
 * BINDERS.put(R.layout.last_result, LastResultBindingImpl::new).
 */
public final class DataBinderMapperImpl {
    /**
     * A SparseArray keyed by the int layout id, so ids are stored without boxing; a second put
     * under the same id would silently replace the first.
     */
    static final SparseArray<Function<View, ViewDataBinding>> BINDERS = new SparseArray<>();

    static {
        // Every layout name below appears once, so the order of these puts doesn't change the
        // result. Binding classes come from three packages, app.statement.binding, bindings and
        // binding, and the package matters where two classes share a simple name.
        BINDERS.put(R.layout.bet_statement, app.statement.binding.BetStatementDetailBinding::new);
        BINDERS.put(R.layout.current_bets, app.statement.binding.CurrentBetsBinding::new);
        BINDERS.put(R.layout.bet_report_row, app.statement.binding.BetReportDetailBinding::new);
        BINDERS.put(R.layout.casino_results, app.statement.binding.CasinoResultsBindingImpl::new);
        BINDERS.put(R.layout.coupon, app.statement.binding.CouponBinding::new);
        BINDERS.put(R.layout.mr_item_row, app.statement.binding.SportBookDetailBinding::new);
        BINDERS.put(R.layout.report_item, app.statement.binding.ReportItemBinding::new);
        BINDERS.put(R.layout.last_result, bindings.LastResultBindingImpl::new);
        BINDERS.put(R.layout.item_detail, bindings.TextItemBinding::new);
        // button_item_3 here, and button_item and button_item_2 further down, all use the same
        // ButtonItemBindingImpl constructor.
        BINDERS.put(R.layout.button_item_3, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(R.layout.casino_game_fragment, app.statement.binding.CasinoGameFragmentBindingImpl::new);
        BINDERS.put(R.layout.teen_patti_fragment, app.statement.binding.TeenPattiFragmentBindingImpl::new);
        BINDERS.put(R.layout.subject, app.statement.binding.SubjectBinding::new);
        BINDERS.put(R.layout.market_header, app.statement.binding.MarketHeaderBinding::new);
        BINDERS.put(R.layout.last_result_item, app.statement.binding.LastResultItemBinding::new);
        BINDERS.put(R.layout.rules_item, binding.RulesItemBindingImpl::new);
        BINDERS.put(R.layout.sub_bet_row, app.statement.binding.SubBetRowBinding::new);
        BINDERS.put(R.layout.casino_game, bindings.CasinoGameBindingImpl::new);
        BINDERS.put(R.layout.casino_table, bindings.CasinoTableBindingImpl::new);
        // the betting lists
        BINDERS.put(R.layout.item_detail_2, app.statement.binding.ItemDetailBindingImpl::new);
        BINDERS.put(R.layout.sport_detail, app.statement.binding.SportDetailBindingImpl::new);
        BINDERS.put(R.layout.sub_row, app.statement.binding.SubRowBindingImpl::new);
        BINDERS.put(R.layout.sub_tab, app.statement.binding.SubTabBindingImpl::new);
        // card_suit gets app.statement.binding.CardSuitBindingImpl; card_suit_2 below gets
        // binding.CardSuitBindingImpl, the class CardSuitGridAdapter casts to after inflating
        // card_suit_2.
        BINDERS.put(R.layout.card_suit, app.statement.binding.CardSuitBindingImpl::new);
        BINDERS.put(R.layout.indexed_item, app.statement.binding.IndexedItemBindingImpl::new);
        // header is bound by SubItemBindingImpl, while sub_item on the next line uses
        // SubItemBinding, a different class.
        BINDERS.put(R.layout.header, app.statement.binding.SubItemBindingImpl::new);
        BINDERS.put(R.layout.sub_item, app.statement.binding.SubItemBinding::new);
        BINDERS.put(R.layout.label, app.statement.binding.LabelBinding::new);
        BINDERS.put(R.layout.outcome, app.statement.binding.OutcomeBinding::new);
        BINDERS.put(R.layout.sub_bet, app.statement.binding.SubBetBinding::new);
        BINDERS.put(R.layout.child_bet, app.statement.binding.ChildBetBinding::new);
        BINDERS.put(R.layout.tab, binding.TabBindingImpl::new);
        BINDERS.put(R.layout.teen_card, binding.TeenCardBindingImpl::new);
        BINDERS.put(R.layout.card_suit_2, binding.CardSuitBindingImpl::new);
        // CoinChipAdapter inflates chip_button and casts the result to
        // binding.ChipButtonBindingImpl, the class registered here.
        BINDERS.put(R.layout.chip_button, binding.ChipButtonBindingImpl::new);
        BINDERS.put(R.layout.bet_item, app.statement.binding.BetItemBinding::new);
        BINDERS.put(R.layout.button_item, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(R.layout.button_item_2, app.statement.binding.ButtonItemBindingImpl::new);
        BINDERS.put(R.layout.chip, app.statement.binding.ChipBinding::new);
        BINDERS.put(R.layout.result_row, app.statement.binding.ResultRowBinding::new);
        BINDERS.put(R.layout.sport_bet, app.statement.binding.SportBetBinding::new);
        BINDERS.put(R.layout.super_over, app.statement.binding.SuperOverBinding::new);
        BINDERS.put(R.layout.tab_item, app.statement.binding.TabItemBinding::new);
        BINDERS.put(R.layout.card_quit_item, app.statement.binding.CardQuitBinding::new);
        BINDERS.put(R.layout.detail, app.statement.binding.DetailBinding::new);
        BINDERS.put(R.layout.row, app.statement.binding.RowBinding::new);
        BINDERS.put(R.layout.layout_code, app.statement.binding.InputBinding::new);
        BINDERS.put(R.layout.layout_text, bindings.TextBinding::new);
        BINDERS.put(R.layout.spinner, bindings.SpinnerBinding::new);
        BINDERS.put(R.layout.withdraw_type, bindings.WithdrawTypeBinding::new);
    }

    /**
     * Looks the binding up by layoutId; root is used only to build the binding, or to name the
     * layout in the error.
     */
    static ViewDataBinding getDataBinder(View root, int layoutId) {
        Function<View, ViewDataBinding> binder = BINDERS.get(layoutId);
        // An id with no entry throws IllegalArgumentException instead of returning null, naming
        // the layout by its resource name, so a missed registration fails at the call.
        if (binder == null) {
            throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
        return binder.apply(root);
    }
}
