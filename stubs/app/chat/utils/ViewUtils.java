// Stand-in for Zoho SalesIQ's view helper: a missing number counts as 0.
package app.chat.utils;

public final class ViewUtils {
    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
