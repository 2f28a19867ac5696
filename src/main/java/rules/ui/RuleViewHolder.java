/*
 * View holder for one rule row. Its single text view is found and set by RuleAdapter when the row
 * is created.
 */
package rules.ui;

import android.view.View;
import android.widget.TextView;

import app.bridge2.BaseViewHolder;

public final class RuleViewHolder extends BaseViewHolder {
    public TextView ruleView;

    public RuleViewHolder(View itemView) {
        super(itemView);
    }
}
