// Stand-in for androidx.core's ViewCompat.getRootWindowInsets (renamed).
package t1;

import android.view.View;
import android.view.WindowInsets;

public final class E_2 {
    public static WindowInsets a(View view) {
        return view.getRootWindowInsets();
    }
}
