// Stand-in for Zoho SalesIQ's null helpers.
package app.ext;

public class NumberUtils {
    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
