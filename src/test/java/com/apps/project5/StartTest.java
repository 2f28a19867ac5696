package com.apps.project5;

import static org.junit.Assert.assertTrue;

import com.apps.project5.app.FirstApplication;
import com.apps.project5.views.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheAppAndShowsMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FirstApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
