// Stand-in for Zoho SalesIQ's message text renderer (also named chat.rendering/app.chat.rendering in the files): puts a message's text on its view; an instance keeps an input card's typed values.
package render;

import android.text.Html;
import android.widget.TextView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.Hashtable;

public class MessageRenderer {
    public Hashtable inputValues;

    public static void setMessageText(TextView view, String content, Message message, boolean left) {
        renderContent(view, content, message, left, false);
    }

    public static void renderCardContent(TextView view, String content, Message message, boolean showSender) {
        renderContent(view, content, message, showSender, false);
    }

    public static final MessageRenderer htmlFormatter = new MessageRenderer();

    public void format(TextView view, String content, Message message, boolean left, boolean links, boolean html) {
        renderContent(view, content, message, left, false);
    }

    public static void renderText(TextView view, String content, Message message, boolean left) {
        renderContent(view, content, message, left, false);
    }

    public static void renderTextWithLinks(TextView view, String content, Message message, boolean left, boolean resolved) {
        renderContent(view, content, message, left, resolved);
    }

    public static void renderCardText(TextView view, String content, Message message, boolean left, boolean resolved) {
        renderContent(view, content, message, left, resolved);
    }

    public static void renderContent(TextView view, String content, Message message, boolean showSender, boolean resolved) {
        view.setText(content == null ? null : Html.fromHtml(content, 0));
    }
}
