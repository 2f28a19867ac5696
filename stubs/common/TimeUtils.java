// Stand-in for Zoho SalesIQ's clock.
package common;

public class TimeUtils {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
