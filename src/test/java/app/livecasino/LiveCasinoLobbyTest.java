/*
 * Opens the main activity under Robolectric with a server rule in place, and waits until the table
 * list has rows. It then checks the lobby's tables, the search filtering, and opening a table's
 * room and returning. Each row's card view carries its table data as the tag, and the table helper
 * reads the name from that tag. The tests idle the main looper after each input so that the posted
 * updates are applied before any counting.
 */
package app.livecasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.apps.project5.R;
import com.apps.project5.network.model.dcasino.DCasinoTableListData;
import com.apps.project5.views.main.MainActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.sun.net.httpserver.HttpServer;
import server.ServerRule;

/** The lobby MainActivity opens on: the server's tables, the search box, a tap on a table opening its room. */
@RunWith(RobolectricTestRunner.class)
public class LiveCasinoLobbyTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private MainActivity activity;
    private RecyclerView tables;

    @Before
    public void openLobby() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tables = activity.findViewById(R.id.table_list);
        // Setup waits until the list shows at least one row, because the rows are not present
        // right after the activity is set up.
        ServerRule.waitFor(() -> tables.getChildCount() != 0);
    }

    private String table(int index) {
        return ((DCasinoTableListData.Data.T1) tables.getChildAt(index).findViewById(R.id.card_view).getTag()).gname;
    }

    @Test
    public void showsTheServersTables() {
        assertEquals(View.GONE, activity.findViewById(R.id.lobby_progress).getVisibility());
        assertEquals(4, tables.getChildCount());
        assertEquals("20-20 Teenpatti", table(0));
        assertEquals("Andar Bahar", table(3));
        ImageView image = tables.getChildAt(0).findViewById(R.id.image_view);
        // Each row's image sits in a container two levels up, whose width is expected to be half
        // the screen width.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, ((View) image.getParent().getParent()).getLayoutParams().width);
    }

    @Test
    public void anErrorAnswerShowsNoTables() throws Exception {
        // An error server for the theme and table paths is started before the lobby is opened
        // again. The finally block stops it even when an assertion fails.
        HttpServer error = ServerRule.error("theme", "casino/tables");
        try {
            openLobby();
            assertEquals(View.GONE, activity.findViewById(R.id.lobby_progress).getVisibility());
            assertEquals(0, tables.getChildCount());
        } finally {
            error.stop(0);
        }
    }

    @Test
    public void searchNarrowsByNameAndEmptyShowsAll() {
        EditText search = activity.findViewById(R.id.search_text);
        // The uppercase query still matches "20-20 Dragon Tiger", so the name match ignores case.
        search.setText("DRAGON");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tables.getChildCount());
        assertEquals("20-20 Dragon Tiger", table(0));
        // An empty query brings back all four tables.
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, tables.getChildCount());
    }

    @Test
    public void tapOnATableOpensItsRoomAndBackReturns() {
        ((EditText) activity.findViewById(R.id.search_text)).setText("lucky");
        shadowOf(Looper.getMainLooper()).idle();
        tables.getChildAt(0).findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.table_list));
        assertNotNull(activity.findViewById(R.id.runner_list));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.table_list));
    }
}
