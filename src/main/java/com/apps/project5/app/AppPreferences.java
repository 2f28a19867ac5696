// The app's preferences (preferences, with their editor) and the signed-in user's name kept in them.
package com.apps.project5.app;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private AppPreferences() {
    }

    /** Opens the app's preferences; the application calls it once at start. */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static String getUserName() {
        return preferences.getString("user_name", null);
    }
}
