// Stand-in for androidx.core SoftwareKeyboardControllerCompat.Impl30 (renamed).
package viewcompat;

import android.view.View;

public class InsetsControllerApi30 {
    public View view;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }
}
