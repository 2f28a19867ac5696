// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig.create (renamed): a config whose metadata loader (b) fetches
// the font from the system's emoji font provider, or null when the device has none.
package emojifonts;

import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public class EmojiFontProvider {
    public final Object b = new FontRequestEmojiCompatConfig.FontRequestMetadataLoader();

    public static EmojiFontProvider create(Context context) {
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        return context.getPackageManager().queryIntentContentProviders(query, 0).isEmpty() ? null : new EmojiFontProvider();
    }
}
