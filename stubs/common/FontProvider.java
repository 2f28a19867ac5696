// Stand-in for Zoho SalesIQ's font provider: the SDK's typeface.
package common;

import android.graphics.Typeface;

public class FontProvider {
    private static final FontProvider instance = new FontProvider();
    public final Typeface typeface = Typeface.DEFAULT_BOLD;

    public static FontProvider getInstance() {
        return instance;
    }
}
