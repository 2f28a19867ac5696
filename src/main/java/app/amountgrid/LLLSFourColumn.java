package app.amountgrid;

import android.widget.TextView;

import app.amountpicker.ChartWidgetHolder;

/** The quick-amount grid of four columns: the same amount field. */
public class LLLSFourColumn extends ChartWidgetHolder {
    public LLLSFourColumn(TextView amountView) {
        super(amountView);
    }
}
