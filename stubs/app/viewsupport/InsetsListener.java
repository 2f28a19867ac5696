// Stand-in for androidx.core OnApplyWindowInsetsListener (renamed).
package app.viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
