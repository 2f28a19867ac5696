/*
 * Binds a message that asks for an email address: the text, an optional card image and, on the
 * chat's last message with status 2, 6 or 5 and an input card, an input field with a submit
 * button. Typed text lives in the renderer's inputValues table under "value". onTextChanged writes
 * it there; bind reads it back to refill a reused field, and EmailSubmitListener reads it on
 * submit. bind and the submit listener call showError, and afterTextChanged hides the error line.
 */
package app.chat.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.project5.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.Hashtable;
import java.util.List;

import handlers.ChatActionHandler;
import handlers.InputActionHandler;
import images.ImageLoader;
import media.MediaUtils;
import render.MessageRenderer;
import appearance.ThemeManager;

/**
 * Email/text input message holder with optional image, label, and submit button.
 */
public final class TextInputHolder extends BaseMessageViewHolder implements TextWatcher {
    public ImageView cardImage;
    public LinearLayout inputContainer;
    public EditText inputField;
    public TextView errorText;
    public TextView footerText;
    public RelativeLayout submitContainer;
    /**
     * Assigned outside the constructor; EmailSubmitListener casts it to ChatFragment to submit.
     */
    public InputActionHandler inputHandler;
    /**
     * Holds the inputValues table shared with EmailSubmitListener; it must be set before bind
     * reaches the input branch, which uses it.
     */
    public MessageRenderer renderer;
    public ConstraintLayout bubbleLayout;

    public TextInputHolder(View sourceView, ChatActionHandler chatActionHandler) {
        super(sourceView, chatActionHandler);
    }

    /**
     * With isError false, it only hides the line. With true, it shows the first entry of the
     * card's error list, or R.string.invalid_email when that list is null or empty. If meta has no
     * input card, the line appears with whatever text it last had. meta must be non-null when
     * isError is true.
     */
    public final void showError(boolean isError, Message.Meta meta) {
        if (isError) {
            errorText.setVisibility(View.VISIBLE);
            if (meta.getInputCard() != null) {
                List<String> errors = meta.getInputCard().getError();
                if (errors != null && errors.size() > 0) {
                    errorText.setText(errors.get(0));
                } else {
                    errorText.setText(R.string.invalid_email);
                }
            }
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);

        BaseMessageViewHolder.applyBubbleStyle(bubbleLayout, R.attr.siq_bubble_background);

        TextView contentView = getContentView();
        String content = message.getContent();
        boolean showSender = shouldShowSender();
        boolean isResolved = !message.isLastMessage();
        MessageRenderer.renderContent(contentView, content, message, showSender, isResolved);

        // formDisabled ends true only when no image shows and the input stays hidden, because the
        // input branch sets it back to false.
        boolean formDisabled = false;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null) {
            String imageUrl = MediaUtils.getDisplayCardImageUrl(message);
            if (imageUrl != null) {
                cardImage.setVisibility(View.VISIBLE);
                // Loads getImage() with rounded corners of radius 12.0f; imageUrl only decides
                // visibility.
                ImageLoader.loadRounded(cardImage, message.getMeta().getDisplayCard().getImage(), 12.0f);
            } else {
                cardImage.setVisibility(View.GONE);
                formDisabled = true;
            }
        } else {
            cardImage.setVisibility(View.GONE);
            formDisabled = true;
        }

        // Attached even while the image is hidden, with a new listener for this message.
        cardImage.setOnClickListener(new CardImageClickListener(this, message));

        if (!message.isLastMessage() || chat == null
                || !(chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)
                || message.getMeta() == null || message.getMeta().getInputCard() == null) {
            inputContainer.setVisibility(View.GONE);
        } else {
            inputContainer.setVisibility(View.VISIBLE);
            inputField.setHint(message.getMeta().getInputCard().getPlaceholder());

            // The field's text comes first from what the user typed, read from inputValues. Next
            // comes the card's preset value, which is also copied into inputValues so a submit
            // sees it. Otherwise the field is empty.
            String inputValue = null;
            if (renderer.inputValues != null) {
                inputValue = (String) renderer.inputValues.get("value");
            }
            if (inputValue == null || inputValue.isEmpty()) {
                if (message.getMeta().getInputCard().getValue() != null) {
                    renderer.inputValues = new Hashtable();
                    renderer.inputValues.put("value", message.getMeta().getInputCard().getValue());
                    inputField.setText(message.getMeta().getInputCard().getValue());
                    inputField.setSelection(inputField.getText().toString().length());
                } else {
                    inputField.setText(null);
                }
            } else {
                inputField.setText(inputValue);
                // Puts the cursor at the end of the restored text.
                inputField.setSelection(inputField.getText().toString().length());
            }

            String text = inputField.getText().toString().trim();
            // An empty field shows no error; non-empty text that fails Patterns.EMAIL_ADDRESS,
            // such as text without an @, shows it already at bind time.
            showError(text.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(text).matches(), message.getMeta());

            BaseMessageViewHolder.showKeyboard(inputField);
            applyRoundedBackground(submitContainer, ThemeManager.dp(3.0f), R.attr.siq_submit_button_background);
            // A new submit listener is attached on each bind, carrying the current message.
            submitContainer.setOnClickListener(new EmailSubmitListener(this, message));
            formDisabled = false;
        }

        bindFooter(message, formDisabled, footerText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the error after each change, until the next invalid submit or bind.
        errorText.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores a new table with the current text, so submit and any later bind read the latest
        // input; this also replaces the null left by a successful submit.
        Hashtable values = new Hashtable();
        values.put("value", s.toString());
        renderer.inputValues = values;
    }
}
