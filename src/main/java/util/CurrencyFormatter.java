package util;

import android.util.DisplayMetrics;

/** App-wide values and helpers. */
public final class CurrencyFormatter {

    /** The screen's metrics, set when the app starts. */
    public static DisplayMetrics displayMetrics = new DisplayMetrics();

    private CurrencyFormatter() {
    }
}
