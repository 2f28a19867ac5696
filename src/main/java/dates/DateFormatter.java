package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Rewrites a date from one pattern into another; a date that does not fit the pattern comes back as it is. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convert(String date, String fromPattern, String toPattern) {
        return formatDate(date, fromPattern, toPattern);
    }
}
