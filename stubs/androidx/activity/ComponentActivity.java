// Stand-in for AndroidX ComponentActivity: the base of the app's activities.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    private OnBackPressedDispatcher backDispatcher;

    @SuppressWarnings("deprecation")
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (backDispatcher == null) backDispatcher = new OnBackPressedDispatcher(this::onBackPressed);
        return backDispatcher;
    }
}
