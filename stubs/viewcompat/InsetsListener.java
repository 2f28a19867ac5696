// Stand-in for androidx.core's OnApplyWindowInsetsListener (renamed).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
