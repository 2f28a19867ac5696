/*
 * Declares the data-binding base for a statement-detail layout, exposing debit, credit, summary
 * and footer lists plus detail data as public fields that concrete bindings read when refreshing
 * views.
 */
package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.AccountStatementDetailData;

import java.util.ArrayList;
import java.util.List;

public abstract class StatementDetailBinding extends androidx.databinding.ViewDataBinding {

    public StatementDetailBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public ArrayList debitEntries;
    public ArrayList creditEntries;
    public ArrayList summaryRows;
    public AccountStatementDetailData detailData;
    public List items;
    public ArrayList footerRows;

    /**
     * Only debit and credit entries get abstract setters, so implementations can react to those
     * two changes; other fields are assigned directly.
     */
    public abstract void setDebitEntries(ArrayList debitEntries);
    public abstract void setCreditEntries(ArrayList creditEntries);
}
