/*
 * Robolectric tests of the chat screen, opened in MainActivity against a ChatServer restarted
 * before each test. They cover paging, each card type, the taps on the cards and what the
 * visitor's answers send to the service. open rebuilds the activity and the list, layout drains
 * the main looper and lays the list out 480 px wide, and scrollToTop loads the earlier page that
 * holds the cards. row and inner turn a card's place in the conversation into a child index
 * counted back from the oldest row, since child 0 is the newest. rebind binds an existing row to a
 * hand-written message so that recycled rows can be tested. Answers are checked as the newest
 * row's text and as the message the service keeps at index 25.
 */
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

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;

import chat.tasks.ChatFragment;
import com.apps.project5.Start;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import server.ChatServer;
import server.ServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat screen from MainActivity shows the chat service's conversation and its cards, and the visitor answers them. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Both fields are set by open, which runs before each test and again partway through the skip
     * test.
     */
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        ChatServer.restart();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chat");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.chat_list);
    }

    private void layout(int height) {
        // Posted work runs first, so adapter changes from taps and from the service's replies are
        // in before the rows are measured.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private void layout() {
        // 8000 px is tall enough that the rows the tests index are attached; shorter heights are
        // used only to make the list scroll.
        layout(8000);
    }

    /** A scroll up to the top of the list (it opens at its newest end) asks the service for the messages before the shown ones. */
    private void scrollToTop() {
        // At 600 px the list is shorter than its content and can scroll; scrolling by minus the
        // current offset reaches the top, which asks for the earlier page, and the tall layout
        // then attaches the rows it brought.
        layout(600);
        list.scrollBy(0, -list.getScrollY());
        layout();
    }

    /** The card'th message of the first commit's conversation, after the service's three earlier ones; the newest row is child 0. */
    private View row(int card) {
        layout();
        // The oldest row is child count - 1 and the three earlier messages take count - 1 to count
        // - 3, so card 0 is count - 4; with 25 rows, card 1 is child 20.
        return list.getChildAt(list.getChildCount() - 4 - card);
    }

    private View inner(int position, int item) {
        // Cards whose departments, options or images sit in a nested chat_message_list are reached
        // by their item index in it.
        return ((RecyclerView) row(position).findViewById(R.id.chat_message_list)).getChildAt(item);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String lastMessage() {
        layout();
        // Child 0 is the newest row, so this is the text of the last message sent or received.
        return text(list.getChildAt(0), R.id.chat_message_text);
    }

    @Test
    public void earlierMessagesComeFromTheServiceOnceScrolledToTheTop() {
        layout();
        // On opening, only the newest page is loaded, PAGE rows.
        assertEquals(ChatServer.PAGE, list.getChildCount());
        scrollToTop();
        // After the scroll all 25 messages are in, the oldest being the service's welcome at child
        // 24.
        assertEquals(25, list.getChildCount());
        assertEquals("Welcome back! Your last chat was about a deposit.", text(list.getChildAt(24), R.id.chat_message_text));
        // All are in: a later scroll asks for no more.
        list.scrollBy(0, -10);
        layout();
        assertEquals(25, list.getChildCount());
    }

    @Test
    public void showsEachCardType() {
        scrollToTop();
        assertEquals("Deposits", text(inner(1, 0), R.id.title_text));
        // A department without an online flag shows as offline.
        assertEquals(0xFF9AA4B2, ((GradientDrawable) inner(1, 1).findViewById(R.id.body_view).getBackground()).getColor().getDefaultColor());
        assertEquals("Opening hours", text(inner(2, 1), R.id.phrase_item));
        assertEquals("Dragon Tiger", text(inner(3, 2), R.id.label_view));
        assertEquals("Call me back", text(inner(4, 1), R.id.livechat_action_text));
        // The carousel row holds two cards.
        assertEquals(2, ((RecyclerView) row(5).findViewById(R.id.chat_message_list)).getChildCount());
        assertEquals("Casino TV", text(row(6), R.id.providerNameText));
        assertEquals("More videos", text(row(6), R.id.label));
        // Row 7's slider and row 8's range show their numbers as plain text.
        assertEquals("10000", text(row(7), R.id.chat_selected_value));
        assertEquals("10", text(row(8), R.id.chat_min));
        assertEquals("5000", text(row(8), R.id.chat_max));
        assertEquals(View.VISIBLE, row(10).findViewById(R.id.chat_input_container).getVisibility());
    }

    @Test
    public void suggestionItemOptionActionCarouselVideoImageListAndStarTapsReachTheirListeners() {
        scrollToTop();
        ((ViewGroup) row(9).findViewById(R.id.chat_stars)).getChildAt(3).performClick();
        // The fourth star (index 3) answers 4; the 300 ms idle lets the delayed send show it as
        // the newest message, and the stars are hidden afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("4", lastMessage());
        assertEquals(View.GONE, row(9).findViewById(R.id.chat_stars).getVisibility());
        inner(1, 0).findViewById(R.id.content_container).performClick();
        assertEquals("Deposits", lastMessage());
        inner(2, 0).findViewById(R.id.container_4).performClick();
        assertEquals("Bonus rules", lastMessage());
        // Checking two options joins their labels with a comma into the selected text, and submit
        // sends that same line.
        inner(3, 0).findViewById(R.id.check_box).performClick();
        inner(3, 2).findViewById(R.id.container_3).performClick();
        assertEquals("Teen Patti, Dragon Tiger", text(row(3), R.id.chat_selected));
        row(3).findViewById(R.id.chat_submit).performClick();
        assertEquals("Teen Patti, Dragon Tiger", lastMessage());
        inner(4, 0).findViewById(R.id.action_container).performClick();
        // Link actions start a view intent carrying their URL.
        assertEquals("http://127.0.0.1/rules", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        row(6).findViewById(R.id.cardImage).performClick();
        assertEquals("http://127.0.0.1/videos/teenpatti", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // A client action shows progress while it is pending.
        ((RecyclerView) row(5).findViewById(R.id.chat_actions_list)).getChildAt(0).performClick();
        // Laying out again rebinds row 5 so its action's pending progress shows.
        layout();
        assertEquals(View.VISIBLE, ((RecyclerView) row(5).findViewById(R.id.chat_actions_list)).getChildAt(0).findViewById(R.id.progress).getVisibility());
        row(11).findViewById(R.id.display_image).performClick();
        assertEquals("http://127.0.0.1:1/jackpot.png", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Row 12's list item answers with its label.
        inner(12, 1).findViewById(R.id.chat_item_container).performClick();
        assertEquals("Baccarat", lastMessage());
        inner(5, 1).findViewById(R.id.image).performClick();
        assertEquals("http://127.0.0.1:1/roulette.png", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void emailCardShowsItsErrorForABadAddressAndSendsAGoodOne() {
        scrollToTop();
        EditText field = row(10).findViewById(R.id.chat_input);
        // A value that is not an email keeps the card open and shows the error text.
        field.setText("not-an-email");
        row(10).findViewById(R.id.chat_input_submit).performClick();
        TextView error = row(10).findViewById(R.id.chat_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("That is not an email address", error.getText().toString());
        // The surrounding spaces are trimmed before the address is sent, and a good address closes
        // the input.
        field.setText(" me@example.com ");
        row(10).findViewById(R.id.chat_input_submit).performClick();
        assertEquals("me@example.com", lastMessage());
        assertEquals(View.GONE, row(10).findViewById(R.id.chat_input_container).getVisibility());
        // The service keeps the answer with its type and value.
        JsonObject kept = ChatServer.get().messages.get(25);
        assertEquals("WidgetInputEmail", kept.get("inputType").getAsString());
        assertEquals("me@example.com", kept.get("value").getAsString());
    }

    @Test
    public void composerSendsToTheServiceAndItsDraftIsSavedThere() throws Exception {
        EditText input = activity.findViewById(R.id.chat_message_input);
        input.setText("Is the bonus paid today?");
        // Three seconds of looper time let the draft's delayed save fire; the save reaches the
        // service asynchronously, hence the wait on the draft kept under demo-chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ServerRule.waitFor(() -> ChatServer.get().drafts.containsKey("demo-chat"));
        assertEquals("Is the bonus paid today?", ChatServer.get().drafts.get("demo-chat"));
        // Send goes through the first commit's send (DispatchLambda kind 10) on its own thread; the chat then shows it.
        activity.findViewById(R.id.chat_send).performClick();
        // The composer is emptied at once, before the sent message comes back from the service.
        assertEquals("", input.getText().toString());
        ServerRule.waitFor(() -> "Is the bonus paid today?".equals(lastMessage()));
        assertEquals("Is the bonus paid today?", lastMessage());
        // The service keeps the message as sent by the visitor, at index 25 after the 25 loaded
        // ones.
        assertEquals("visitor", ChatServer.get().messages.get(25).get("sender").getAsString());
        // A tap on the visitor's message puts it back in the composer.
        list.getChildAt(0).performClick();
        assertEquals("Is the bonus paid today?", input.getText().toString());
    }

    @Test
    public void replyJumpsToTheMessageItAnswersOnceItsPageIsInAndTheButtonBackToTheNewest() {
        // The answered message is on an earlier page, not loaded yet.
        layout(300);
        View jump = activity.findViewById(R.id.chat_jump);
        TextView unread = activity.findViewById(R.id.chat_unread);
        // At 300 px only the newest rows fit; tapping the newest, a reply, loads the page with the
        // message it answers, scrolls so that child 23's top is the scroll offset and shows the
        // jump button.
        list.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, jump.getVisibility());
        assertEquals(list.getChildAt(23).getTop(), list.getScrollY());
        // The overlay counts the newer messages; its tap goes back to the newest too.
        assertEquals("23", unread.getText().toString());
        unread.performClick();
        assertEquals(View.GONE, unread.getVisibility());
        assertEquals(View.GONE, jump.getVisibility());
        // At 600 px the jump is repeated; the button then returns to the newest end, where the
        // offset is the scroll range minus the visible extent.
        layout(600);
        list.getChildAt(0).performClick();
        jump.performClick();
        assertEquals(View.GONE, jump.getVisibility());
        assertEquals(list.computeVerticalScrollRange() - list.computeVerticalScrollExtent(), list.getScrollY());
    }

    @Test
    public void aPickedDepartmentGoesThroughThePreChatFormOfItsStatus() throws Exception {
        scrollToTop();
        inner(1, 0).findViewById(R.id.content_container).performClick();
        ViewGroup form = activity.findViewById(R.id.chat_form);
        ServerRule.waitFor(() -> form.getChildCount() == 3);
        assertEquals("Deposits", lastMessage());
        // Its rows are inputs with the questions as hints; Start chat hands on what was entered.
        String[] entered = {"Ann", "ann@example.com", "Is my deposit in?"};
        // The inputs take the answers in order: name, email, question.
        for (int i = 0; i < 3; i++) ((EditText) form.getChildAt(i)).setText(entered[i]);
        assertEquals("Your email", ((EditText) form.getChildAt(1)).getHint().toString());
        activity.findViewById(R.id.chat_form_submit).performClick();
        assertEquals(View.GONE, form.getVisibility());
        // The ChatFragment is reached as the chatActionHandler of a row's holder, so the stored
        // visitor name can be read.
        ChatFragment fragment = (ChatFragment) ((app.chat.widgets.BaseMessageViewHolder) RecyclerView.getChildViewHolderInt(row(1))).chatActionHandler;
        // Names are kept per chat id; the email goes to VisitorEmail and the question becomes the
        // newest message.
        assertEquals("Ann", fragment.preChatForm.chatStore.getVisitorNames().get("demo-chat"));
        assertEquals("ann@example.com", app.visitoremail.VisitorEmail.INSTANCE.getEmail());
        assertEquals("Is my deposit in?", lastMessage());
        // An offline department first asks the service whether a chat may start offline.
        inner(1, 1).findViewById(R.id.content_container).performClick();
        // The offline check goes to the service first, so the picked name shows only after the
        // service answers.
        ServerRule.waitFor(() -> "Withdrawals".equals(lastMessage()));
        assertEquals("Withdrawals", lastMessage());
    }

    @Test
    public void aSkipReachesTheServiceAndClosesTheOpenCardsAsAnAnswerDoes() {
        scrollToTop();
        row(7).findViewById(R.id.chat_skip).performClick();
        // A skip on the slider reaches the service as the value '-'.
        assertEquals("-", ChatServer.get().messages.get(25).get("value").getAsString());
        // A closed card shows no Skip.
        assertEquals(false, row(7).findViewById(R.id.chat_skip).isShown());
        assertEquals(false, row(10).findViewById(R.id.chat_skip).isShown());
        // A fresh activity and a restarted service reopen the cards for the second skip, on the
        // email card, which is stored with the input type Skip and empties the chat's draft.
        open();
        scrollToTop();
        row(10).findViewById(R.id.chat_skip).performClick();
        assertEquals("Skip", ChatServer.get().messages.get(25).get("inputType").getAsString());
        assertEquals("", ChatServer.get().drafts.get("demo-chat"));
        assertEquals(false, row(10).findViewById(R.id.chat_skip).isShown());
    }

    @Test
    public void opensOnItsNewestMessagesAndKeepsThemInViewAfterASend() throws Exception {
        layout(600);
        // The chat opens at its largest scroll offset, range minus extent, which is its newest
        // end.
        assertEquals(list.computeVerticalScrollRange() - list.computeVerticalScrollExtent(), list.getScrollY());
        ((EditText) activity.findViewById(R.id.chat_message_input)).setText("Is the bonus paid today?");
        activity.findViewById(R.id.chat_send).performClick();
        ServerRule.waitFor(() -> {
            // Each poll lays the list out again at 600 px, so the sent message, which arrives
            // asynchronously, is bound into child 0.
            layout(600);
            return "Is the bonus paid today?".equals(text(list.getChildAt(0), R.id.chat_message_text));
        });
        assertEquals("Is the bonus paid today?", text(list.getChildAt(0), R.id.chat_message_text));
        // After the send the list stays at its newest end.
        assertEquals(list.computeVerticalScrollRange() - list.computeVerticalScrollExtent(), list.getScrollY());
    }

    @Test
    public void optionQuestionOpensItsOptionsAndThePickIsTheAnswer() {
        scrollToTop();
        // Tapping the question's text opens a dialog of options; the picked label becomes the
        // message, while its value, ab, is what reaches the service.
        row(3).findViewById(R.id.chat_message_text).performClick();
        Start.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Andar Bahar").performClick();
        assertEquals("Andar Bahar", lastMessage());
        assertEquals("ab", ChatServer.get().messages.get(25).get("value").getAsString());
    }

    @Test
    public void chatTitleOpensTheChatInItsSessionAndHelpItsArticleWhoseVoteReachesTheService() {
        ChatFragment fragment = new ChatFragment();
        // The fragment is shown through the activity and the looper drained, so its views exist
        // before they are clicked.
        activity.show(fragment, null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.chat_title).performClick();
        // The title tap opens the current chat through the session manager, whose first opened
        // entry must be that chat.
        assertEquals(fragment.currentChat, fragment.chatScreen.sessionHolder.sessionManager.opened.get(0));
        activity.findViewById(R.id.chat_help).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Help starts an activity with mode SINGLETASK; building ArticlesActivity from that same
        // intent shows the article.
        assertEquals("SINGLETASK", opened.getStringExtra("mode"));
        com.zoho.livechat.android.ui.activities.ArticlesActivity article = Robolectric.buildActivity(com.zoho.livechat.android.ui.activities.ArticlesActivity.class, opened).setup().get();
        article.article.t0.performClick();
        article.article.u0.performClick();
        // After one tap on each of t0 and u0 their texts read 13 and 2, and the service holds
        // 'Liked' for kb-withdraw.
        assertEquals("13", article.article.t0.getText().toString());
        assertEquals("2", article.article.u0.getText().toString());
        assertEquals("Liked", ChatServer.get().ratings.get("kb-withdraw"));
    }

    @Test
    public void carouselKeepsWhereItComesToRest() {
        scrollToTop();
        RecyclerView carousel = row(5).findViewById(R.id.chat_message_list);
        // Narrower than its two cards, so it scrolls.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        carousel.layout(0, 0, 100, carousel.getMeasuredHeight());
        long now = android.os.SystemClock.uptimeMillis();
        // A drag from x 400 to 0 at y 5, all at the same time, moves the carousel 400 px left;
        // once released it rests with its second card, position 1, first visible.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], e[1], 5, 0));
        }
        assertEquals(1, ((app.chat.widgets.CardWidgetHolder) RecyclerView.getChildViewHolderInt(row(5))).firstVisiblePosition);
    }

    @Test
    public void multiSelectAndPhraseCardsSendTheChoiceAsTheVisitorsReply() {
        scrollToTop();
        ((View) Start.find(row(14), "Free spins").getParent()).performClick();
        // A tap on the parent of the Free spins label picks that option, and submit sends it.
        row(14).findViewById(R.id.submit_button_layout).performClick();
        assertEquals("Free spins", lastMessage());
        // The service records the answer with the WidgetMultiSelect type; phrase row 15 then sends
        // its tapped phrase at once, with no submit.
        assertEquals("WidgetMultiSelect", ChatServer.get().messages.get(25).get("inputType").getAsString());
        ((View) Start.find(row(15), "Limits").getParent()).performClick();
        assertEquals("Limits", lastMessage());
    }

    @Test
    public void formCardOpensItsSheetSingleChoiceIsTheReplyAndTheCardsLinkAndArticleOpen() {
        scrollToTop();
        // The form card's submit opens a sheet; after 300 ms the sheet is the content view's last
        // child, with the sheet input as its first child.
        row(17).findViewById(R.id.chat_input_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(R.id.chat_sheet_input, ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).getId());
        ((View) Start.find(row(13), "Main wallet").getParent()).performClick();
        // Single-choice row 13 answers on the tap of its option alone, with no submit.
        assertEquals("Main wallet", lastMessage());
        row(16).findViewById(R.id.action_container).performClick();
        assertEquals("http://127.0.0.1/cashier", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        ((RecyclerView) row(16).findViewById(R.id.chat_card_articles_list)).getChildAt(0).performClick();
        // Tapping the card's first article starts an intent whose article_id is kb-withdraw.
        assertEquals("kb-withdraw", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("article_id"));
    }

    @Test
    public void movedSliderShowsItsValue() {
        scrollToTop();
        View slider = row(7).findViewById(R.id.chat_slider);
        long now = android.os.SystemClock.uptimeMillis();
        // A tap at x 5 of the slider moves it to 1000, which its value text then shows.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("1000", text(row(7), R.id.chat_selected_value));
    }

    private app.chat.widgets.BaseMessageViewHolder holder(View row) {
        return (app.chat.widgets.BaseMessageViewHolder) RecyclerView.getChildViewHolderInt(row);
    }

    /** Binds the row's holder to the message in JSON (with ' for "), as a recycled row is bound, in the chat the list shows. */
    private View rebind(View row, String json) {
        // Every ' in the JSON turns into a double quote, so the messages written here cannot hold
        // an apostrophe; the chat comes from row 1's holder, whose handler is the ChatFragment.
        holder(row).bind(((ChatFragment) holder(row(1)).chatActionHandler).currentChat, new com.google.gson.Gson().fromJson(json.replace('\'', '"'), com.zoho.livechat.android.modules.messages.domain.entities.Message.class));
        return row;
    }

    @Test
    public void aRecycledRowShowsNothingOfItsEarlierCard() {
        scrollToTop();
        // Rebound as a video card holding only a URL and link info, the row hides the video,
        // provider and card image views it showed before.
        View video = rebind(row(6), "{'messageType': 'WidgetVideo', 'content': 'Rules', 'meta': {'displayCard': {'url': 'http://127.0.0.1/rules', 'linkInfo': {'providerName': 'Casino TV'}}}}");
        assertEquals(View.GONE, video.findViewById(R.id.videoContainer).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.providerContainer).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.cardImage).getVisibility());
        // The keyed offers' row, bound to plain options, sends the picked one.
        View select = rebind(row(14), "{'messageType': 'WidgetMultiSelect', 'lastMessage': true, 'content': 'Which colour?', 'meta': {'inputCard': {'minimumSelection': 1, 'options': ['Red', 'Blue']}}}");
        ((View) Start.find(select, "Red").getParent()).performClick();
        select.findViewById(R.id.submit_button_layout).performClick();
        assertEquals("Red", lastMessage());
    }

    @Test
    public void slidersWithoutValuesAndOptionsWithoutLabelsStillShow() {
        scrollToTop();
        // A slider with no meta, and then with an empty meta, binds without failing and hides its
        // slider.
        View slider = rebind(row(7), "{'messageType': 'WidgetSlider', 'lastMessage': true, 'content': 'How much?'}");
        assertEquals(View.GONE, slider.findViewById(R.id.chat_slider_container).getVisibility());
        rebind(slider, "{'messageType': 'WidgetSlider', 'lastMessage': true, 'content': 'How much?', 'meta': {}}");
        assertEquals(View.GONE, slider.findViewById(R.id.chat_slider_container).getVisibility());
        // An option whose label is null binds to an empty label; the nested list is laid out by
        // hand so that its first item exists.
        RecyclerView options = rebind(row(3), "{'messageType': 'WidgetCheckbox', 'content': 'Which game?', 'meta': {'inputCard': {'options': [{'value': 'tp', 'label': null}]}}}").findViewById(R.id.chat_message_list);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        options.layout(0, 0, 480, options.getMeasuredHeight());
        assertEquals("", text(options.getChildAt(0), R.id.label_view));
    }

    @Test
    public void recordTimerCountsUntilItsLimit() {
        ChatFragment fragment = new ChatFragment();
        activity.show(fragment, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The limit is lowered to 3 so that one second of looper time reaches it: the timer has
        // stopped, elapsedBase holds 3 and the timer text starts with 0:00.
        fragment.elapsedLimit = 3;
        activity.findViewById(R.id.chat_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(false, fragment.timerRunning);
        assertEquals(3, fragment.elapsedBase);
        assertEquals(true, ((TextView) activity.findViewById(R.id.chat_timer)).getText().toString().startsWith("0:00."));
    }

    @Test
    public void pickedImageShowsInThePreviewUntilClosed() throws Exception {
        // A real 4 by 4 PNG is written to a temp file so that the picked content decodes to a
        // bitmap of known width.
        File png = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.chat_attach).performClick();
        // The attach tap starts a GET_CONTENT pick for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The content URI is backed by the PNG file's stream; the pick result then hands that URI
        // and its type back to the activity.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(Uri.parse("content://picked/image.png"), new FileInputStream(png));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setDataAndType(Uri.parse("content://picked/image.png"), "image/png"));
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The preview is shown as its own window, so it is looked for among the window manager's
        // views while its image loads.
        ServerRule.waitFor(() -> preview(windows) != null);
        View preview = preview(windows);
        assertEquals("Preview", text(preview, R.id.text_view_2));
        assertEquals(4, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.image_view_2)).getDrawable()).getBitmap().getWidth());
        // A tap on frame_layout removes the preview window.
        preview.findViewById(R.id.frame_layout).performClick();
        assertEquals(null, preview(windows));
    }

    private static View preview(ShadowWindowManagerImpl windows) {
        // Returns the first window view holding text_view_2, or null when none is open.
        for (View view : windows.getViews()) if (view.findViewById(R.id.text_view_2) != null) return view;
        return null;
    }
}
