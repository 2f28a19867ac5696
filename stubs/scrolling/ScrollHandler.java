// Stand-in for Material BottomSheetBehavior (renamed): shows its sheet expanded (3) or collapsed (4), hides it
// (5); it holds the callbacks registered on it.
package scrolling;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScrollHandler {
    public final List<Object> callbacks = new ArrayList<>();
    private final View sheet;

    public ScrollHandler(View sheet) {
        this.sheet = sheet;
    }

    public void setState(int state) {
        sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
    }
}
