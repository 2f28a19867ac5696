// Stand-in for Zoho SalesIQ's media helpers (also named chat.media in the files): a message's card image.
package media;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public class MediaUtils {
    public static String getDisplayCardImageUrl(Message message) {
        return message.getMeta() == null || message.getMeta().getDisplayCard() == null ? null : message.getMeta().getDisplayCard().getImage();
    }
}
