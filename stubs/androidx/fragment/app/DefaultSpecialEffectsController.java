// Stand-in for AndroidX DefaultSpecialEffectsController, with the AnimationInfo of an operation.
package androidx.fragment.app;

import android.view.ViewGroup;

import effects.EffectInfo;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }

    /** The animation of an operation. */
    public static class AnimationInfo extends EffectInfo {
        public AnimationInfo(Operation operation) {
            super(operation);
        }
    }
}
