package com.apps.project5.app;

import android.app.Application;

import util.CurrencyFormatter;

/** The application: holds the app-wide values that the screens read. */
public class FirstApplication extends Application {

    /** The dark theme's button tint; zero leaves the buttons' own tint. */
    public static int darkButtonTint;

    @Override
    public void onCreate() {
        super.onCreate();
        CurrencyFormatter.displayMetrics = getResources().getDisplayMetrics();
        AppPreferences.init(this);
    }
}
