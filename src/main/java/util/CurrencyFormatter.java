package util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/** App-wide values and helpers. */
public final class CurrencyFormatter {

    /** The screen's metrics, set when the app starts. */
    public static DisplayMetrics displayMetrics = new DisplayMetrics();

    /** Whether responses are kept for 5 seconds instead of a week in the cache. */
    public static boolean shortCache;

    public static boolean isShortCacheEnabled() {
        return shortCache;
    }

    /** The user's bet book as the server last sent it (JSON). */
    public static String userBook;

    public static String userBookJson() {
        return userBook;
    }

    /**
     * Flashes a best back (blinkPos 2) or best lay (3) price green when it rose and red when it
     * fell, then puts the cell's background back.
     */
    public static void applyChangeIndicator(TextView view, int blinkPos, boolean up) {
        if (blinkPos < 2) return;
        Drawable background = view.getBackground();
        view.setBackgroundColor(up ? 0xFF4CAF50 : 0xFFF44336);
        view.postDelayed(() -> view.setBackground(background), 300);
    }

    /** An amount with at most two decimals and no grouping: 16000, -500, 12.5, 0. */
    public static String formatAmount(float amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    public static String format(float amount) {
        return formatAmount(amount);
    }

    public static String format(double amount) {
        return formatAmount((float) amount);
    }

    private static ProgressDialog loading;

    /** Shows the loading dialog while a request runs. */
    @SuppressWarnings("deprecation")
    public static void showLoading(Context context, String message) {
        hideLoading();
        loading = ProgressDialog.show(context, null, message);
    }

    public static void hideLoading() {
        if (loading != null) loading.dismiss();
        loading = null;
    }

    /** The loading dialog with message, while a bet is placed. */
    public static void showProgress(Context context, String message) {
        showLoading(context, message);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A tap on a value shows it in full. */
    public static void handleTextClick(Context context, TextView view, String text) {
        showMessage(context, text);
    }
}
