package ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ServerRule;

/** The casino game and table screens opened from MainActivity: the server's round reaches them through ResultObserver (kinds 15, 16). */
@RunWith(RobolectricTestRunner.class)
public class CasinoScreensTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private MainActivity open(String screen) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_SCREEN, screen)).setup().get();
        ServerRule.waitFor(() -> activity.findViewById(R.id.game_progress).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void gameScreenShowsTheRoundsRunnersTwoARow() throws Exception {
        MainActivity activity = open("casinogame");
        androidx.recyclerview.widget.RecyclerView bets = activity.findViewById(R.id.bet_list);
        assertEquals(View.GONE, activity.findViewById(R.id.game_progress).getVisibility());
        assertEquals(2, bets.getChildCount());
        assertEquals("Player B  1.98", ((TextView) bets.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
    }

    @Test
    public void tableScreenUnlocksTheEditBetPanelOnceTheRoundArrives() throws Exception {
        MainActivity activity = open("casinotable");
        View panel = activity.findViewById(R.id.edit_bet_layout);
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.casino_table_action).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
