// Stand-in for AndroidX ComponentActivity (obfuscated package h): the base of the app's activities.
package h;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class ComponentActivity extends Activity {
    private OnBackPressedDispatcher backDispatcher;

    @SuppressWarnings("deprecation")
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (backDispatcher == null) backDispatcher = new OnBackPressedDispatcher(this::onBackPressed);
        return backDispatcher;
    }
}
