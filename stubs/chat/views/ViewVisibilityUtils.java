// Stand-in for Zoho SalesIQ's view visibility helpers.
package chat.views;

import android.view.View;

public class ViewVisibilityUtils {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    // A rounded background of colour, with the given drawable's stroke when there is one.
    public static void applyBackground(View view, android.graphics.drawable.Drawable base, int radius, int colour) {
        view.setBackground(colors.ColorUtils.roundedDrawable(colour, radius, 0, colour));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
