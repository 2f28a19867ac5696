// Stand-in for Zoho SalesIQ's nullable number helpers.
package util;

public class NumberUtils {
    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean isGreaterThan(Integer value, int other) {
        return value != null && value > other;
    }
}
