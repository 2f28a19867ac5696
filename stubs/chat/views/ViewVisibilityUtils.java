// Stand-in for Zoho SalesIQ's view visibility helpers.
package chat.views;

import android.view.View;

public class ViewVisibilityUtils {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
