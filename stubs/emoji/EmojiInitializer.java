// Stand-in for AndroidX EmojiCompatInitializer.BackgroundDefaultLoader (renamed): the context it loads for.
package emoji;

import android.content.Context;

public class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context;
    }
}
