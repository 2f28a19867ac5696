/*
 * Opens the app's video chat screen under Robolectric and checks two things: the mute label
 * switches between its two texts while each switch runs matching JavaScript in the page, and web
 * view taps are counted until a tap on the counter clears them. A second test reads the bubble
 * dimension suppliers from their Kotlin companion and compares them with the message holder's
 * radii.
 */
package chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;

import app.chat.widgets.BaseMessageHolder;
import app.chat.widgets.DimensionSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video chat screen's mute toggle and tap counter; the chat bubbles' dimensions. */
@RunWith(RobolectricTestRunner.class)
public class ChatVideoTest {

    @Test
    public void muteRunsTheScriptAndRelabelsAndTheCounterResets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chatvideo");
        // setup() takes the activity through its create, start and resume steps, so the views
        // looked up below are already inflated.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView video = activity.findViewById(R.id.chat_web_view);
        TextView mute = activity.findViewById(R.id.chat_mute_label);
        TextView taps = activity.findViewById(R.id.chat_tap_count);
        mute.performClick();
        assertEquals("Unmute", mute.getText().toString());
        // Robolectric's shadow keeps only the last script passed to evaluateJavascript, so each
        // check must follow the click that produced it.
        assertEquals(true, shadowOf(video).getLastEvaluatedJavascript().contains("video.muted = true"));
        mute.performClick();
        assertEquals("Mute", mute.getText().toString());
        assertEquals(true, shadowOf(video).getLastEvaluatedJavascript().contains("video.muted = false"));
        video.performClick();
        video.performClick();
        assertEquals("2", taps.getText().toString());
        taps.performClick();
        assertEquals("0", taps.getText().toString());
    }

    @Test
    public void bubbleCornersRoundTheTopOnly() {
        float r = BaseMessageHolder.primaryCornerRadius();
        // The supplier gives its value only through invoke(). A delta of 0 demands exact equality,
        // with r on the first four entries and 0 on the last four.
        assertArrayEquals(new float[]{r, r, r, r, 0, 0, 0, 0}, (float[]) DimensionSupplier.Companion.getFLOAT_ARRAY_0().invoke(), 0f);
        assertEquals(BaseMessageHolder.cardCornerRadius(), ((Number) DimensionSupplier.Companion.getEIGHT_DP().invoke()).floatValue(), 0f);
    }
}
