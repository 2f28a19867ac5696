// Stand-in for AndroidX WindowInsetsAnimationCompat's dispatch (renamed): onEnd goes to the callback set on a view and on each view under it.
package insets;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class InsetsDispatcher {
    private static final WeakHashMap<View, InsetsAnimation.Callback> CALLBACKS = new WeakHashMap<>();

    public static void setCallback(View view, InsetsAnimation.Callback callback) {
        CALLBACKS.put(view, callback);
    }

    public static void dispatchOnEnd(View view, InsetsAnimation animation) {
        InsetsAnimation.Callback callback = CALLBACKS.get(view);
        if (callback != null) callback.onEnd(animation);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dispatchOnEnd(group.getChildAt(i), animation);
        }
    }
}
