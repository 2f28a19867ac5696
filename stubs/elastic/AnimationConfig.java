// Stand-in for ElasticViews' ElasticAnimation (renamed): shrinks a view to scaleX/scaleY and back over the
// duration, then runs its end listener (a Kotlin () -> Any?).
package elastic;

import android.view.View;
import android.view.animation.CycleInterpolator;

import kotlin.jvm.functions.Function0;

public final class AnimationConfig {
    private final View view;
    public int duration = 400;
    public float scaleX = 0.9f;
    public float scaleY = 0.9f;
    private Function0<?> endListener;

    public AnimationConfig(View view) {
        this.view = view;
    }

    public void setEndListener(Object listener) {
        endListener = (Function0<?>) listener;
    }

    public void doAction() {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).setInterpolator(new CycleInterpolator(0.5f))
                .withEndAction(() -> {
                    if (endListener != null) endListener.invoke();
                });
    }
}
