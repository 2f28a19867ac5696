/*
 * Handles the submit tap of an email input. It reads the typed text from the renderer's shared
 * inputValues table under the key "value". If the trimmed text matches Patterns.EMAIL_ADDRESS, it
 * submits that text to ChatFragment as WidgetInputEmail in both string positions and clears the
 * table; otherwise it shows the input card's error.
 */
package app.chat.widgets;

import android.util.Patterns;
import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.Hashtable;

import handlers.InputActionHandler;
import chat.tasks.ChatFragment;

/**
 * Validates an email input field and submits the address when it matches the email pattern.
 * Shows an error otherwise.
 */
public final class EmailSubmitListener implements View.OnClickListener {
    public final TextInputHolder inputHolder;
    public final Message message;

    public EmailSubmitListener(TextInputHolder inputHolder, Message message) {
        this.inputHolder = inputHolder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Hashtable inputValues = inputHolder.renderer.inputValues;
        String value = inputValues != null ? (String) inputValues.get("value") : null;

        if (value != null && value.trim().length() > 0
                && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) {
            InputActionHandler handler = inputHolder.inputHandler;
            String trimmed = value.trim();
            ((ChatFragment) handler).submitInput(trimmed, Message.f.WidgetInputEmail, trimmed, null);
            // With inputValues null, the next TextInputHolder.bind refills the field from the
            // card's preset value instead of the sent text.
            inputHolder.renderer.inputValues = null;
        } else {
            inputHolder.showError(true, message.getMeta());
        }
    }
}
