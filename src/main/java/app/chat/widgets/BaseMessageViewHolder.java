/*
 * Base for chat message rows. It holds the bound message, the screen's action handler and several
 * listener slots that subclasses and listeners read, and it offers styling helpers. Subclasses
 * call bind, which stores the message in both message and currentMessage. isLeftMessage and
 * shouldShowSender read message, so bind must run before them. Sizes are dp values converted
 * through ThemeManager, and bubble backgrounds are rounded drawables coloured from a theme
 * attribute.
 */
package app.chat.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import androidx.recyclerview.widget.RecyclerView;
import appearance.ThemeManager;
import colors.ColorUtils;
import handlers.ChatActionHandler;

/** A chat message row: keeps its message and the screen's handler, and styles the bubble, text and time footer. */
public abstract class BaseMessageViewHolder extends RecyclerView.ViewHolder {
    public Message message;
    /**
     * Set only by the two-argument constructor, and null otherwise.
     */
    public ChatActionHandler chatActionHandler;
    public ViewGroup rootLayout;
    public ConstraintLayout currentMessageLayout;
    /**
     * bindMessage keeps this equal to message; MessageClickListener reads it from its holder when
     * it was given no message of its own.
     */
    public Message currentMessage;
    public ViewGroup parentLayout;
    public Object messageListener;
    // The screen that hears taps on the message and its answers; a skip is sent once.
    public Object interactionListener, responseListener;
    public boolean skipAllowed = true;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public BaseMessageViewHolder(View itemView, ChatActionHandler chatActionHandler) {
        super(itemView);
        this.chatActionHandler = chatActionHandler;
    }

    // The holders that bind through bindMessage are bound by the same call.
    public void bind(SalesIQChat chat, Message message) {
        bindMessage(chat, message);
    }

    public android.content.Context getContext() {
        return itemView.getContext();
    }

    public TextView getContentView() {
        return itemView.findViewById(R.id.chat_message_text);
    }

    public TextView getMessageTextView() {
        return getContentView();
    }

    // Bot messages sit on the left.
    public boolean isLeftMessage() {
        // Any type other than plain text counts as left, so isOperatorMessage is true and
        // isOutgoing is false for every bot card.
        return message.getMessageType() != Message.f.Text;
    }

    public void bindMessage(SalesIQChat chat, Message message) {
        this.message = message;
        currentMessage = message;
    }

    public android.content.Context getHolderContext() {
        return getContext();
    }

    public boolean isOperatorMessage() {
        return isLeftMessage();
    }

    public boolean isOutgoing() {
        return !isLeftMessage();
    }

    /**
     * The time text is set even when it is hidden, so showing it later needs only a visibility
     * change.
     */
    public void setStatusVisibility(Message message, boolean show, TextView statusText) {
        statusText.setVisibility(show ? View.VISIBLE : View.GONE);
        statusText.setText(message.getFormattedClientTime());
    }

    public float getCornerRadius() {
        return cornerRadius();
    }

    public int getHorizontalMargin() {
        return ThemeManager.dpToPx(12);
    }

    public int getVerticalMargin() {
        return ThemeManager.dpToPx(6);
    }

    public int getOptionsBottomPadding() {
        return ThemeManager.dpToPx(8);
    }

    public void showMinimumSelectionToast(int minimum) {
        // For a minimum of 3, the toast reads "Select at least 3".
        android.widget.Toast.makeText(getContext(), "Select at least " + minimum, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static int getHorizontalPadding() {
        return ThemeManager.dpToPx(12);
    }

    public static int getVerticalPadding() {
        return ThemeManager.dpToPx(8);
    }

    public static float cornerRadius() {
        return ThemeManager.dp(12);
    }

    // Bot cards show who sent them.
    public boolean shouldShowSender() {
        // This is the same test as isLeftMessage: every non-text type shows its sender.
        return message.getMessageType() != Message.f.Text;
    }

    public static void applyBubbleStyle(ConstraintLayout layout, int colorAttr) {
        // Uses the fixed 12 dp radius from the static cornerRadius rather than getCornerRadius, so
        // a subclass override of that accessor does not reach this helper.
        layout.setBackground(ColorUtils.roundedDrawable(ColorUtils.getAttrColor(layout.getContext(), colorAttr), cornerRadius(), 0, 0));
    }

    public void applyRoundedBackground(View view, float radius, int colorAttr) {
        view.setBackground(ColorUtils.roundedDrawable(ColorUtils.getAttrColor(view.getContext(), colorAttr), radius, 0, 0));
    }

    public static void showKeyboard(EditText field) {
        // Only focus is requested here; no input method is shown by this call.
        field.requestFocus();
    }

    // A text-only card has its time in the text bubble; the others show it in the footer.
    public void bindFooter(Message message, boolean textOnly, TextView footer) {
        footer.setText(message.getFormattedClientTime());
        footer.setVisibility(textOnly ? View.GONE : View.VISIBLE);
    }
}
