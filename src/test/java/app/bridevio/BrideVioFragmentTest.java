package app.bridevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.GameServer;

/** The table room from the server: the round's runners with the book, and a tap on a runner opens the place-bet dialog. */
@RunWith(RobolectricTestRunner.class)
public class BrideVioFragmentTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void showsTheRoundAndOpensABetOnARunner() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, "bridevio")).setup().get();
        LinearLayout runners = activity.findViewById(R.id.runner_list);
        waitFor(() -> runners.getChildCount() == 4 && ((TextView) runners.getChildAt(1)).getText().toString().endsWith("-500"));
        assertEquals("Player B  1.98  -500", ((TextView) runners.getChildAt(1)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.timer_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_container).getVisibility());
        runners.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.stake_chips));
    }
}
