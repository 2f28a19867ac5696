// Stand-in for Zoho SalesIQ's media helpers (also named chat.media in the files): a message's card image; and a
// merged helper's hash-combining member; and Compose's SetCompositeKeyHash (updateCompoundKey).
package media;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class MediaUtils {
    // A card's image (the media a tap previews).
    public static String getMedia(Message message) {
        return getDisplayCardImageUrl(message);
    }

    public static String getDisplayCardImageUrl(Message message) {
        return message.getMeta() == null || message.getMeta().getDisplayCard() == null ? null : message.getMeta().getDisplayCard().getImage();
    }

    public static String getDisplayCardImage(Message message) {
        return getDisplayCardImageUrl(message);
    }

    public static String getImageUrl(Message message) {
        return getDisplayCardImageUrl(message);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // Remembers the key hash and sets it on the composer's current node.
    public static void updateCompoundKey(int keyHash, composition.RecordingComposer composer, int value, Object setter) {
        composer.updateRememberedValue(keyHash);
        composition.RuntimeHelpers.set(composer, value, setter);
    }
}
