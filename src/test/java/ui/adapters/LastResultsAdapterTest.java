/*
 * Builds LastResultsAdapter in a bare RecyclerView with two results. It checks the second row's
 * label and winner text, and that a tap passes that row's result to the listener, here a list the
 * test reads back.
 */
package ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.network.model.LastResultsData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Last-result rows show the label and each round's winner; a tap hands the round on. */
@RunWith(RobolectricTestRunner.class)
public class LastResultsAdapterTest {
    @Test
    public void showsRoundsAndHandsOnATappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // Without a layout manager the RecyclerView lays out no children.
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<LastResultsData.Data.Result> tapped = new ArrayList<>();
        list.setAdapter(new LastResultsAdapter(Arrays.asList(new LastResultsData.Data.Re("11", "1"),
                new LastResultsData.Data.Re("12", "3")), "R", tapped::add));
        // Idling runs the pending layout so the rows exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("R", ((TextView) list.getChildAt(1).findViewById(R.id.label)).getText().toString());
        assertEquals("3", ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());
        list.getChildAt(1).performClick();
        // The tapped second row hands over the result whose mid is 12.
        assertEquals("12", tapped.get(0).mid);
    }
}
