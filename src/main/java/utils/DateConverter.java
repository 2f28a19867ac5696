package utils;

import com.apps.project5.app.AppPreferences;
import java.util.logging.Logger;

/** Log tags: each owner logs under the tag it registers. */
public final class DateConverter {
    /** The signed-in user's stored JSON (balance and exposure). */
    public static String getUserJson() {
        return AppPreferences.preferences.getString("user_data", null);
    }

    public static Logger registerTag(Object owner, String tag) {
        return Logger.getLogger(tag);
    }
}
