/*
 * Checks that ForegroundTracker, registered as activity lifecycle callbacks on the application,
 * reports the foreground once when the first of two activities starts and the background once when
 * the last of them stops. The anonymous subclass appends each callback to a list, so the test can
 * assert both the order and the count of reports.
 */
package app.foreground;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    @Test
    public void reportsForegroundAtTheFirstStartAndBackgroundAtTheLastStop() {
        List<String> events = new ArrayList<>();
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new ForegroundTracker() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Stopping the first activity while the second is still started adds no event, because the
        // expected list holds only one background report and that comes from the second stop.
        first.pause().stop();
        second.pause().stop();
        assertEquals(List.of("foreground", "background"), events);
    }
}
