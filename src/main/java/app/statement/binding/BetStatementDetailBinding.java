package app.statement.binding;

import android.view.View;

import com.apps.project5.network.model.AccountStatementDetailData;

/** bet_statement bound to one bet of a statement entry; the adapter puts its values on the views. */
public class BetStatementDetailBinding extends BetStatementBinding {
    public AccountStatementDetailData.Data.T2 item;

    public BetStatementDetailBinding(View root) {
        super(root);
    }

    public void setItem(AccountStatementDetailData.Data.T2 item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        dirtyFlags = 0;
    }
}
