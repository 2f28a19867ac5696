/*
 * Shows a text popup dropped below an anchor view and keeps the newest one in shown.
 */
package popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A text popup under its anchor; a tap outside closes it. */
public final class PopupUtils {
    /**
     * Each call overwrites this; an earlier popup stays on screen until it is dismissed.
     */
    public static PopupWindow shown;

    private PopupUtils() {
    }

    public static void showPopup(Activity activity, View anchor, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setBackgroundColor(0xFFFFFFFF);
        // Padding is in pixels.
        view.setPadding(24, 16, 24, 16);
        // The last argument makes the popup focusable, so together with outside touch it closes on
        // a tap elsewhere.
        shown = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        shown.setOutsideTouchable(true);
        shown.showAsDropDown(anchor);
    }
}
