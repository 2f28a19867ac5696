// Stand-in for the SDK's current-activity tracker: the activity it was last handed.
package tracking;

import android.app.Activity;

public final class ActivityTracker {
    public static Activity currentActivity;
}
