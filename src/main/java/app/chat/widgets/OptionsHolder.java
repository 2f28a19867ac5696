/*
 * Draws a rating question as the rendered message content plus five star text views built once per
 * holder in the constructor. Each star's click handler redraws all five stars and then schedules a
 * StarRatingRunnable with that star's rating on the main thread.
 */
package app.chat.widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import chat.tasks.ChatFragment;
import render.MessageRenderer;

/** A bot question answered with one to five stars: a tap fills the stars up to it, then sends the rating. */
public class OptionsHolder extends BaseMessageViewHolder {
    public final ChatFragment chatFragment;
    public final ChatFragment fragment;
    final ViewGroup stars;

    public OptionsHolder(View itemView, ChatFragment fragment) {
        super(itemView, fragment);
        this.chatFragment = fragment;
        this.fragment = fragment;
        stars = itemView.findViewById(R.id.chat_stars);
        for (int i = 0; i < 5; i++) {
            TextView star = new TextView(itemView.getContext());
            star.setText("☆");
            star.setTextSize(28);
            // A fresh local per pass gives each lambda its own value, so star index 0 carries
            // rating 1 and index 4 carries rating 5.
            int rating = i + 1;
            star.setOnClickListener(v -> {
                // This relies on the five stars being the group's first five children, in order.
                // For example, a tap on rating 3 fills children 0 to 2 and empties 3 and 4.
                for (int k = 0; k < 5; k++) ((TextView) stars.getChildAt(k)).setText(k < rating ? "★" : "☆");
                // The 300 ms delay lets the filled stars draw first; each tap posts its own
                // runnable and none is cancelled.
                new Handler(Looper.getMainLooper()).postDelayed(new StarRatingRunnable(this, rating), 300);
            });
            stars.addView(star);
        }
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        MessageRenderer.renderContent(getContentView(), message.getContent(), message, shouldShowSender(), !message.isLastMessage());
        // Only the last message keeps its stars visible, so every earlier rating question shows
        // just its content.
        stars.setVisibility(message.isLastMessage() ? View.VISIBLE : View.GONE);
    }
}
