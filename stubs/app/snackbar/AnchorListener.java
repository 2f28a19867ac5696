// Stand-in for Material BaseTransientBottomBar.Anchor (renamed): keeps a snackbar above its anchor view while
// the anchor is attached and laid out.
package app.snackbar;

import android.view.View;
import android.view.ViewTreeObserver;

public class AnchorListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final SnackbarBar snackbar;
    private final View anchor;

    public AnchorListener(SnackbarBar snackbar, View anchor) {
        this.snackbar = snackbar;
        this.anchor = anchor;
    }

    @Override
    public void onGlobalLayout() {
        snackbar.placeAbove(anchor);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void detach() {
        anchor.removeOnAttachStateChangeListener(this);
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
