/*
 * Binds an input-card chat message: text with links, an optional card image and a form button,
 * then the status line. showTime starts true and is cleared when either the image or the button is
 * shown, and setStatusVisibility receives that result. Tapping the button posts an
 * OpenMetaSheetRunnable after 200 ms, and that runnable opens a MetaBottomSheet built from the
 * message meta.
 */
package app.chat.widgets;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.ClickDispatcher;
import chat.tasks.ChatFragment;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import images.ImageLoader;
import render.MessageRenderer;
import media.MediaUtils;

public final class InputCardMessageHolder extends BaseMessageViewHolder implements View.OnClickListener {
    public ChatFragment primaryHandler;
    public ChatFragment secondaryHandler;

    public ImageView cardImage;
    public TextView statusText;
    public LinearLayout submitButton;
    public TextView buttonText;

    public InputCardMessageHolder(View view) {
        super(view);
    }

    @Override
    public final void bindMessage(SalesIQChat salesIQChat, Message message) {
        super.bindMessage(salesIQChat, message);

        MessageRenderer.renderTextWithLinks(getContentView(), message.getContent(), message, isOutgoing(), !message.isLastMessage());

        boolean showTime = true;
        // The image shows only when the meta has a display card and MediaUtils finds an image in
        // it.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && MediaUtils.getDisplayCardImage(message) != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoader.load(cardImage, message.getMeta().getDisplayCard().getImage(), 10.0f);
            showTime = false;
        } else {
            cardImage.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden.
        cardImage.setOnClickListener(new ClickDispatcher(23, this, message));

        // The form button is offered only on the last message of a chat in these states
        if (message.isLastMessage() && salesIQChat != null && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            // A null label falls back to the salesiq_meta_form_button_text string.
            String label = message.getMeta().getInputCard().getLabel();
            if (label == null) {
                buttonText.setText(R.string.salesiq_meta_form_button_text);
            } else {
                buttonText.setText(label);
            }
            submitButton.setVisibility(View.VISIBLE);
            // The holder handles the tap itself; onClick tells the button apart by its view id.
            submitButton.setOnClickListener(this);
            showTime = false;
        } else {
            submitButton.setVisibility(View.GONE);
        }

        // showTime is false here whenever the image or the button was shown.
        setStatusVisibility(this.message, showTime, statusText);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == submitButton.getId()) {
            // A Handler built with no arguments posts to the current thread's looper, so the sheet
            // opens 200 ms after the tap on that thread.
            new Handler().postDelayed(new OpenMetaSheetRunnable(this), 200L);
        }
    }
}
