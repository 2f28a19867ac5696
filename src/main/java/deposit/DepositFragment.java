/*
 * Builds the deposit screen from two server answers. load fetches the deposit statement and then
 * the deposit amount buttons. It returns a Runnable that hands both to show, so no view is built
 * until both fetches have succeeded. show appends views to layout in order: the info label, the
 * amount field with its quick-amount row, one line per support contact, and one expandable row per
 * statement record.
 */
package deposit;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.network.ApiService;
import com.apps.project5.network.model.DepositWithdrawButtonListData;
import com.apps.project5.network.model.payment.supago.deposit.ContactItem;
import com.apps.project5.network.model.payment.supago.deposit.DepositStatementData_S;

import app.base.ServerFragment;
import app.amountpicker.ChartWidgetHolder;
import app.ui.click.ClickDispatcher;
import app.ui.click.ContactHolder;
import statements.StatementViewHolder;

/** Deposits: the note behind the info mark, the amount with its quick amounts, the support contacts (a tap opens the link) and the statement (a tap opens a row's details). */
public class DepositFragment extends ServerFragment {
    @Override
    protected Runnable load(ApiService api) throws Exception {
        // If answer throws for either request, load throws too and no Runnable is returned.
        DepositStatementData_S deposits = answer(api.depositStatement());
        DepositWithdrawButtonListData amounts = answer(api.amountButtons("deposit"));
        return () -> show(deposits, amounts);
    }

    void show(DepositStatementData_S deposits, DepositWithdrawButtonListData amounts) {
        Context context = layout.getContext();
        TextView info = text(context, "Deposit ⓘ");
        info.setOnClickListener(new ClickDispatcher(5, info, deposits.note));
        // The amount to deposit, and the server's quick amounts that fill it.
        EditText amount = new EditText(context);
        amount.setHint("Amount");
        layout.addView(amount);
        LinearLayout buttons = new LinearLayout(context);
        layout.addView(buttons);
        new ChartWidgetHolder(amount).addButtons(buttons, amounts.data, 7);
        for (ContactItem contact : deposits.contacts) {
            TextView row = text(context, contact.type + ": " + contact.value);
            row.setOnClickListener(new ClickDispatcher(0, new ContactHolder(row), contact));
        }
        // Each record becomes a vertical row holding a summary line and a hidden details line; the
        // tap handler gets both the record and a holder for the row.
        for (DepositStatementData_S.Data record : deposits.data) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            TextView arrow = text(context, record.date + "  " + record.amount + "  ▾");
            // text() has already added the view to layout, and a view can have only one parent. It
            // must be removed here, or row.addView below would throw IllegalStateException.
            layout.removeView(arrow);
            // Every row repeats these two ids, so a lookup by id must start from the row itself to
            // reach that row's own views.
            arrow.setId(R.id.arrowView);
            TextView details = text(context, record.utr + "  " + record.status);
            layout.removeView(details);
            details.setId(R.id.detailsLayout);
            // Details start collapsed.
            details.setVisibility(View.GONE);
            row.addView(arrow);
            row.addView(details);
            layout.addView(row);
            row.setOnClickListener(new ClickDispatcher(1, record, new StatementViewHolder(row)));
        }
    }

    private TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        // setPadding takes pixels, so the spacing does not scale with screen density.
        view.setPadding(16, 16, 16, 16);
        layout.addView(view);
        return view;
    }
}
