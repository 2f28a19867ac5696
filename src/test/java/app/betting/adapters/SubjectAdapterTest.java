/*
 * Fills a SubjectAdapter with three runners inside a real RecyclerView and checks the subtype
 * headings and where a rate tap ends up. The sub helper gives every runner rate 1.98, so only the
 * name and the subtype vary between rows. The listener lambda records the tag of whichever view is
 * clicked, and that tag is expected to be the runner object itself.
 */
package app.betting.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.network.model.TeenPatti20Data;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runner rows: a heading opens each subtype group; a tap on a rate reaches the bet listener with its runner. */
@RunWith(RobolectricTestRunner.class)
public class SubjectAdapterTest {
    private static TeenPatti20Data.Data.Sub sub(String nat, String subtype) {
        TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
        sub.nat = nat;
        sub.subtype = subtype;
        sub.b = 1.98;
        return sub;
    }

    @Test
    public void headsEachGroupAndHandsOnATappedRate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<TeenPatti20Data.Data.Sub> subs = new ArrayList<>();
        subs.add(sub("Player A", "player"));
        subs.add(sub("Player B", "Player"));
        subs.add(sub("Pair plus A", "pair"));
        List<Object> tapped = new ArrayList<>();
        list.setAdapter(new SubjectAdapter(subs, new ArrayList<>(), view -> tapped.add(view.getTag()), "teen20"));
        // Idling the main looper runs the layout pass, so the three rows exist as children before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = list.getChildAt(0).findViewById(R.id.header_text);
        assertEquals("Player", first.getText().toString());
        // Row 1's subtype "Player" differs from row 0's "player" only in case, and its heading is
        // expected to be hidden, so the grouping ignores case. Row 2's "pair" starts a new group,
        // whose heading shows as "Pair".
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.header_text).getVisibility());
        assertEquals("Pair", ((TextView) list.getChildAt(2).findViewById(R.id.header_text)).getText().toString());
        list.getChildAt(1).findViewById(R.id.rate_text).performClick();
        assertEquals(subs.get(1), tapped.get(0));
    }
}
