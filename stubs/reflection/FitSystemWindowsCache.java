// Stand-in for AppCompat ViewUtils' reflection cache (renamed): View.computeFitSystemWindows, looked up once.
package reflection;

import java.lang.reflect.Method;

public final class FitSystemWindowsCache {
    public static boolean fetched;
    public static Method method;

    private FitSystemWindowsCache() {
    }
}
