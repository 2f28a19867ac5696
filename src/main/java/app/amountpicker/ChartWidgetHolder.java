package app.amountpicker;

import android.widget.TextView;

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
}
