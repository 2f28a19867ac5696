package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat screen from MainActivity shows the shipped conversation's cards, and the visitor answers them. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private RecyclerView list;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.main_container)).getChildAt(0);
        layout();
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
    }

    private View row(int position) {
        return list.getChildAt(position);
    }

    private View inner(int position, int item) {
        return ((RecyclerView) row(position).findViewById(R.id.chat_message_list)).getChildAt(item);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String lastMessage() {
        layout();
        return text(row(list.getChildCount() - 1), R.id.chat_message_text);
    }

    @Test
    public void showsEachCardType() {
        assertEquals(13, list.getChildCount());
        assertEquals("Deposits", text(inner(1, 0), R.id.title_text));
        // A department without an online flag shows as offline.
        assertEquals(0xFF9AA4B2, ((GradientDrawable) inner(1, 1).findViewById(R.id.body_view).getBackground()).getColor().getDefaultColor());
        assertEquals("Opening hours", text(inner(2, 1), R.id.phrase_item));
        assertEquals("Dragon Tiger", text(inner(3, 2), R.id.label_view));
        assertEquals("Call me back", text(inner(4, 1), R.id.livechat_action_text));
        assertEquals(2, ((RecyclerView) row(5).findViewById(R.id.chat_message_list)).getChildCount());
        assertEquals("Casino TV", text(row(6), R.id.providerNameText));
        assertEquals("More videos", text(row(6), R.id.label));
        assertEquals("10000", text(row(7), R.id.chat_selected_value));
        assertEquals("10", text(row(8), R.id.chat_min));
        assertEquals("5000", text(row(8), R.id.chat_max));
        assertEquals(View.VISIBLE, row(10).findViewById(R.id.chat_input_container).getVisibility());
    }

    @Test
    public void suggestionItemOptionActionCarouselVideoImageListAndStarTapsReachTheirListeners() {
        ((ViewGroup) row(9).findViewById(R.id.chat_stars)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("4", lastMessage());
        assertEquals(View.GONE, row(9).findViewById(R.id.chat_stars).getVisibility());
        inner(1, 1).findViewById(R.id.content_container).performClick();
        assertEquals("Withdrawals", lastMessage());
        inner(2, 0).findViewById(R.id.container_4).performClick();
        assertEquals("Bonus rules", lastMessage());
        inner(3, 0).findViewById(R.id.check_box).performClick();
        inner(3, 2).findViewById(R.id.container_3).performClick();
        assertEquals("Teen Patti, Dragon Tiger", text(row(3), R.id.chat_selected));
        row(3).findViewById(R.id.chat_submit).performClick();
        assertEquals("Teen Patti, Dragon Tiger", lastMessage());
        inner(4, 0).findViewById(R.id.action_container).performClick();
        assertEquals("http://127.0.0.1/rules", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        row(6).findViewById(R.id.cardImage).performClick();
        assertEquals("http://127.0.0.1/videos/teenpatti", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // A client action shows progress while it is pending.
        ((RecyclerView) row(5).findViewById(R.id.chat_actions_list)).getChildAt(0).performClick();
        layout();
        assertEquals(View.VISIBLE, ((RecyclerView) row(5).findViewById(R.id.chat_actions_list)).getChildAt(0).findViewById(R.id.progress).getVisibility());
        row(11).findViewById(R.id.display_image).performClick();
        assertEquals("http://127.0.0.1:1/jackpot.png", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        inner(12, 1).findViewById(R.id.chat_item_container).performClick();
        assertEquals("Baccarat", lastMessage());
        inner(5, 1).findViewById(R.id.image).performClick();
        assertEquals("http://127.0.0.1:1/roulette.png", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void emailCardShowsItsErrorForABadAddressAndSendsAGoodOne() {
        EditText field = row(10).findViewById(R.id.chat_input);
        field.setText("not-an-email");
        row(10).findViewById(R.id.chat_input_submit).performClick();
        TextView error = row(10).findViewById(R.id.chat_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("That is not an email address", error.getText().toString());
        field.setText(" me@example.com ");
        row(10).findViewById(R.id.chat_input_submit).performClick();
        assertEquals("me@example.com", lastMessage());
        assertEquals(View.GONE, row(10).findViewById(R.id.chat_input_container).getVisibility());
    }
}
