package util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class CurrencyFormatter {

    /**
     * Flashes a best back (blinkPos 2) or best lay (3) price green when it rose and red when it
     * fell, then puts the cell's background back.
     */
    public static void applyChangeIndicator(TextView view, int blinkPos, boolean up) {
        if (blinkPos < 2) return;
        Drawable background = view.getBackground();
        view.setBackgroundColor(up ? 0xFF4CAF50 : 0xFFF44336);
        view.postDelayed(() -> view.setBackground(background), 300);
    }
}
