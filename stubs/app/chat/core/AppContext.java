// Stand-in for Zoho SalesIQ's app helper: the current time.
package app.chat.core;

public final class AppContext {
    public static Long currentTime() {
        return System.currentTimeMillis();
    }
}
