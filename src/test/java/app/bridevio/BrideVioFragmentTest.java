/*
 * Starts MainActivity on the "bridevio" screen against the ServerRule server and checks the views
 * built from the served data. Each test uses ServerRule.waitFor to poll until the views that load
 * asynchronously reach a given state, then reads them by id. The first test also follows the audio
 * path, from the microphone request to a StreamVideo client. The other two check that rebinding
 * the rules adds no lines and that tapping a past result opens its statement.
 */
package app.bridevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.ItemAdapter;
import com.apps.project5.R;
import com.apps.project5.Start;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ServerRule;
import streamvideo.StreamVideo;

/** The table room from the server: the round's runners with the book, the audio room asking for the microphone and joining as the signed-in user, and a tap on a runner opening the place-bet dialog with the server's stakes once, however many rounds passed. */
@RunWith(RobolectricTestRunner.class)
public class BrideVioFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void showsTheRoundAndOpensABetOnARunner() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, "bridevio")).setup().get();
        LinearLayout runners = activity.findViewById(R.id.runner_list);
        // Waiting for both four rows and a "-500" suffix holds the asserts until the book position
        // has been written into row 1, not just the names and rates. Each row's text is the name,
        // the rate and the position, separated by two spaces.
        ServerRule.waitFor(() -> runners.getChildCount() == 4 && ((TextView) runners.getChildAt(1)).getText().toString().endsWith("-500"));
        assertEquals("Player B  1.98  -500", ((TextView) runners.getChildAt(1)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.timer_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_container).getVisibility());
        // Each round asks for the stakes again; the audio room asks for the microphone.
        ServerRule.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The client is polled for only after the grant, and its user is expected to be the
        // signed-in "player1".
        Start.grantAskedPermission(activity);
        ServerRule.waitFor(() -> StreamVideo.Companion.getClient() != null);
        assertEquals("player1", StreamVideo.Companion.getClient().getUser().getName());
        ServerRule.waitFor(() -> false);
        // Audio tokens that came while the request was open asked no second time, so no refusal was toasted.
        assertNull(ShadowToast.getTextOfLatestToast());
        runners.getChildAt(0).performClick();
        // Idling runs what the click posted to the main looper, so the latest dialog is the
        // place-bet one when its stake chips are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chips = ShadowDialog.getLatestDialog().findViewById(R.id.stake_chips);
        assertEquals(View.GONE, chips.getChildAt(5).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void aRuleBoundAgainKeepsItsOwnLines() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, "bridevio")).setup().get();
        RecyclerView rules = activity.findViewById(R.id.rv_rules);
        ServerRule.waitFor(() -> rules.getChildCount() == 2);
        ((ItemAdapter) rules.getAdapter()).notifyDataSetChanged();
        // After the forced rebind, an exact 480 px width and a height of at most 2000 px lay the
        // rule rows out again on the spot. The first row must still hold two children, so a
        // rebound row replaces its lines rather than appending to them.
        rules.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rules.layout(0, 0, 480, 2000);
        assertEquals(2, ((ViewGroup) rules.getChildAt(0)).getChildCount());
    }

    @Test
    public void aTappedLastResultShowsItsStatementWithTheServedWin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, "bridevio")).setup().get();
        RecyclerView results = activity.findViewById(R.id.rv_last_results);
        ServerRule.waitFor(() -> results.getChildCount() != 0);
        results.getChildAt(0).performClick();
        // The statement is searched for across the whole decor view as one exact text: the runners
        // joined by '#', then one line per bet giving the side, the stake and the served win.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Player A#Pair plus A\nPlayer A BACK 500.0 → 490.0\nPair plus A LAY 200.0 → -200.0"));
    }
}
