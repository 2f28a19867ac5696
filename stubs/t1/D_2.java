// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener (renamed).
package t1;

import android.view.View;

public final class D_2 {
    public static void l(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
