// Stand-in for a Material sheet (renamed): a view that a deferred close hides.
package sheets;

import android.view.View;

public class ClosableSheet {
    public final View view;

    public ClosableSheet(View view) {
        this.view = view;
    }

    public void close() {
        view.setVisibility(View.GONE);
    }
}
