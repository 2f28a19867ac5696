package chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.project5.R;
import com.apps.project5.views.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat screen from MainActivity shows the shipped conversation's cards, and the visitor answers them. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chat");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.main_container)).getChildAt(0);
    }

    private View row(int position) {
        return list.getChildAt(position);
    }

    private RecyclerView inner(int position) {
        return row(position).findViewById(R.id.chat_message_list);
    }

    private String lastMessage() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return ((TextView) row(list.getChildCount() - 1).findViewById(R.id.chat_message_text)).getText().toString();
    }

    @Test
    public void showsEachCardType() {
        assertEquals(5, list.getChildCount());
        assertEquals("Deposits", ((TextView) inner(1).getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("Opening hours", ((TextView) inner(2).getChildAt(1).findViewById(R.id.phrase_item)).getText().toString());
        assertEquals("Dragon Tiger", ((TextView) inner(3).getChildAt(2).findViewById(R.id.label_view)).getText().toString());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.chat_input_container).getVisibility());
    }

    @Test
    public void suggestionItemAndOptionTapsSendTheirValue() {
        inner(1).getChildAt(1).findViewById(R.id.content_container).performClick();
        assertEquals("Withdrawals", lastMessage());
        inner(2).getChildAt(0).findViewById(R.id.container_4).performClick();
        assertEquals("Bonus rules", lastMessage());
        inner(3).getChildAt(0).findViewById(R.id.check_box).performClick();
        inner(3).getChildAt(2).findViewById(R.id.container_3).performClick();
        row(3).findViewById(R.id.chat_submit).performClick();
        assertEquals("Teen Patti, Dragon Tiger", lastMessage());
    }

    @Test
    public void emailCardShowsItsErrorForABadAddressAndSendsAGoodOne() {
        EditText field = row(4).findViewById(R.id.chat_input);
        field.setText("not-an-email");
        row(4).findViewById(R.id.chat_input_submit).performClick();
        TextView error = row(4).findViewById(R.id.chat_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("That is not an email address", error.getText().toString());
        field.setText(" me@example.com ");
        row(4).findViewById(R.id.chat_input_submit).performClick();
        assertEquals("me@example.com", lastMessage());
        assertEquals(View.GONE, row(4).findViewById(R.id.chat_input_container).getVisibility());
    }
}
