/*
 * Sets a text view's colour from a colour resource, resolved through the given context and its
 * theme.
 */
package util;

import android.content.Context;
import android.widget.TextView;

/** View helpers of the list screens. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }
}
