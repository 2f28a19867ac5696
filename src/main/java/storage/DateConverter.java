package storage;

import com.apps.project5.app.AppPreferences;

/** The signed-in user's last balance response, as JSON: the stored "user_data" that utils.DateConverter reads. */
public final class DateConverter {
    public static String userJson() {
        return utils.DateConverter.getUserJson();
    }

    public static void saveUserJson(String json) {
        AppPreferences.editor.putString("user_data", json).commit();
    }
}
