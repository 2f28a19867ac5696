package formatting;

import java.util.Locale;

/** Amounts as the betting screens show them. */
public final class CurrencyFormatter {
    public static String format(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
