/*
 * One Robolectric test feeds MarketAdapter three runners and one book entry, then checks the rows
 * it lays out. A lone player runner with no price and status "1" shows the suspended text, with
 * its lock hidden. The two combo runners share one row. The book's -50 appears on the first combo
 * cell. A tap on the second cell's value card passes that runner, as the view's tag, to the
 * listener.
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
import com.apps.project5.network.model.CasinoBookData;
import com.apps.project5.network.model.TeenPatti20Data;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Market rows: a single runner without price shows the no-price text and status "1" unlocked, combos pair up, the book's position shows on its runner, a price tap reaches the bet listener. */
@RunWith(RobolectricTestRunner.class)
public class MarketAdapterTest {
    /**
     * Builds an open runner with back price 2.5 and size 100, named "R" plus its sid, so the test
     * changes only the fields it cares about.
     */
    private static TeenPatti20Data.Data.Sub sub(int sid, String subtype) {
        TeenPatti20Data.Data.Sub sub = new TeenPatti20Data.Data.Sub();
        sub.sid = sid;
        sub.nat = "R" + sid;
        sub.subtype = subtype;
        sub.gstatus = "OPEN";
        sub.b = 2.5;
        sub.bs = 100.0;
        return sub;
    }

    @Test
    public void pairsCombosShowsTheBookAndHandsOnAPriceTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<CasinoBookData.Data.Fancy> book = new ArrayList<>();
        List<Object> tapped = new ArrayList<>();
        // The book list is passed in empty and filled later, so the test relies on the adapter
        // reading that same list on notifyBookChanged. The listener records each tapped view's
        // tag.
        MarketAdapter adapter = new MarketAdapter(new ArrayList<>(), book, view -> tapped.add(view.getTag()), "goal2");
        list.setAdapter(adapter);
        ArrayList<TeenPatti20Data.Data.Sub> subs = new ArrayList<>();
        subs.add(sub(1, "player"));
        // A zero back price and status "1" make the first runner the no-price, unlocked case.
        subs.get(0).b = 0.0;
        subs.get(0).gstatus = "1";
        subs.add(sub(2, "combo"));
        subs.add(sub(3, "combo"));
        adapter.updateItems(subs);
        CasinoBookData.Data.Fancy position = new CasinoBookData.Data.Fancy();
        // sid 2 and subid 0 tie this position to the first combo runner, R2.
        position.sid = 2;
        position.subid = 0;
        position.amt = -50.0;
        book.add(position);
        // notifyBookChanged comes after updateItems, so the combo row is already present when the
        // position is applied.
        adapter.notifyBookChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Three runners give two rows: one for the player and one for both combos.
        assertEquals(2, list.getChildCount());
        assertEquals("Who Will Goal Next?", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        View single = list.getChildAt(0).findViewById(R.id.first_cell);
        assertEquals(activity.getString(R.string.suspended), ((TextView) single.findViewById(R.id.back)).getText().toString());
        assertEquals(View.GONE, single.findViewById(R.id.lock).getVisibility());
        View combo = list.getChildAt(1);
        assertEquals("Combo", ((TextView) combo.findViewById(R.id.title_text)).getText().toString());
        View second = combo.findViewById(R.id.second_cell);
        assertEquals("R3", ((TextView) second.findViewById(R.id.team)).getText().toString());
        // The amount -50.0 is shown as "-50", without decimals.
        assertEquals("-50", ((TextView) combo.findViewById(R.id.first_cell).findViewById(R.id.open_position)).getText().toString());
        second.findViewById(R.id.value_card).performClick();
        // The tag is the runner object itself, subs index 2, which is R3.
        assertEquals(subs.get(2), tapped.get(0));
    }
}
