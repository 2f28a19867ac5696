// Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback (renamed): the sheet, the window insets it was
// made with and the window whose status bar follows the sheet.
package sheets;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeCallback {
    public final View bottomSheet;
    public final Object insets;
    public Window window;

    public EdgeToEdgeCallback(View bottomSheet, Object insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
