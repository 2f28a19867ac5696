package com.apps.project5.views.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The app's host: the screens are shown in its content frame. */
public class MainActivity extends Activity {

    /** The name of the screen to open, given in the starting intent. */
    public static final String EXTRA_SCREEN = "screen";

    protected FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
    }
}
