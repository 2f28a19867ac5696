/*
 * Holds the views of a bet_report_row layout, each found once by id in the constructor; subclasses
 * such as BetReportDetailBinding decide which of them to fill in executeBindings.
 */
package app.statement.binding;

import android.view.View;
import android.widget.TextView;

import com.apps.project5.R;

/** Binding of layout bet_report_row. */
public abstract class BetReportRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A field is null when the inflated layout lacks that id.
     */
    public final TextView typeText, amountText, dateText, roundIdText, totalText;
    public final View actionView, sideView, totalLayout;

    protected BetReportRowBinding(View root) {
        super(0, root, null);
        typeText = root.findViewById(R.id.typeText);
        amountText = root.findViewById(R.id.amountText);
        dateText = root.findViewById(R.id.dateText);
        roundIdText = root.findViewById(R.id.roundIdText);
        totalText = root.findViewById(R.id.totalText);
        actionView = root.findViewById(R.id.actionView);
        sideView = root.findViewById(R.id.sideView);
        totalLayout = root.findViewById(R.id.totalLayout);
    }
}
