// Stand-in for AndroidX DefaultSpecialEffectsController.AnimationInfo (obfuscated): the animation of an operation.
package androidx.fragment.app;

import effects.EffectInfo;

public class f extends EffectInfo {
    public f(c0_2 operation) {
        super(operation);
    }
}
