package converters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Moves a server time ("MM/dd/yyyy hh:mm:ss aa", UTC) into the given time zone, in the same pattern. */
public final class DateConverter {
    private DateConverter() {
    }

    public static String convert(String date, TimeZone zone) {
        SimpleDateFormat in = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat out = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
        out.setTimeZone(zone);
        try {
            return out.format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convertZone(String date, TimeZone zone) {
        return convert(date, zone);
    }
}
