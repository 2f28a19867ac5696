// Stand-in for Material Snackbar (renamed): a bar put at the bottom of the nearest coordinator or content frame
// above a view, shown for its duration (-2 until dismissed, -1 short, 0 long, else milliseconds).
package app.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.apps.project5.R;

public class SnackbarBar {
    public final Layout view;
    public AnchorListener anchorListener;
    private final ViewGroup parent;
    private final int duration;

    private SnackbarBar(ViewGroup parent, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new Layout(parent.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static SnackbarBar make(View view, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) return new SnackbarBar((ViewGroup) v, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new SnackbarBar((ViewGroup) v, duration);
                fallback = (ViewGroup) v;
            }
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new SnackbarBar(fallback, duration);
    }

    public void show() {
        if (view.getParent() == null) parent.addView(view);
        // Bars are not queued here: each bar is added as soon as it is shown and keeps its own
        // timer, unlike Material, whose manager shows one snackbar at a time.
        if (duration != -2) view.postDelayed(this::dismiss, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
    }

    public void dismiss() {
        // The bar is removed at once, with no exit animation, while Material animates it out
        // first.
        parent.removeView(view);
        if (anchorListener != null) anchorListener.detach();
    }

    /** Lifts the bar to just above the anchor view. */
    void placeAbove(View anchor) {
        int[] anchorAt = new int[2];
        int[] parentAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        parent.getLocationInWindow(parentAt);
        view.setTranslationY(-Math.max(0, parentAt[1] + parent.getHeight() - anchorAt[1]));
    }

    /** The bar's view: a frame holding the message text (id text). */
    public static class Layout extends FrameLayout {
        private int animationMode;

        Layout(Context context) {
            super(context);
            TextView text = new TextView(context);
            text.setId(R.id.text);
            addView(text);
        }

        /** 0 slides the bar in, 1 fades it. */
        public void setAnimationMode(int mode) {
            animationMode = mode;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (animationMode == 1) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(150);
            } else {
                setTranslationY(getTranslationY() + 100);
                animate().translationYBy(-100).setDuration(250);
            }
        }
    }
}
