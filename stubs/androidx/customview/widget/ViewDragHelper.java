// Stand-in for AndroidX ViewDragHelper: settles a captured view to a position, a step per call.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    private final View view;
    private final OverScroller scroller;

    public ViewDragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    public void settleTo(int left) {
        scroller.startScroll(view.getLeft(), 0, left - view.getLeft(), 0);
    }

    /** Moves the view one step on; true while it has further to go. */
    public boolean continueSettling() {
        if (!scroller.computeScrollOffset()) return false;
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return !scroller.isFinished();
    }
}
