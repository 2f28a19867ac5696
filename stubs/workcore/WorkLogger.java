// Stand-in for WorkManager's Logger (renamed): tagWithPrefix.
package workcore;

public class WorkLogger {
    public static String tag(String tag) {
        return "WM-" + tag;
    }
}
