package util;

import android.content.Context;
import android.widget.TextView;

/** Colour helpers of the rules screen. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }
}
