package app.amountpicker;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.apps.project5.network.model.DepositWithdrawButtonListData;

import java.util.List;

import app.chat.widgets.ClickDispatcher;

/** The amount field of a deposit or withdraw form with its quick-amount buttons. */
public class ChartWidgetHolder {
    public final TextView amountView;
    public int amount;

    public ChartWidgetHolder(TextView amountView) {
        this.amountView = amountView;
    }

    public void applyButtonValue(int value) {
        amount = value;
    }

    public void refreshAmount() {
        amountView.setText(String.valueOf(amount));
    }

    /** A button in row for each of the server's quick amounts; a tap goes through the chat ClickDispatcher's kind and puts its amount in the field. */
    public void addButtons(ViewGroup row, List<DepositWithdrawButtonListData.Data.T1> buttons, int kind) {
        for (DepositWithdrawButtonListData.Data.T1 button : buttons) {
            Button quick = new Button(row.getContext());
            quick.setText(String.valueOf(button.buttonval));
            quick.setOnClickListener(new ClickDispatcher(kind, this, button));
            row.addView(quick);
        }
    }
}
