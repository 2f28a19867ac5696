// Stand-in for AndroidX SpecialEffectsController (obfuscated): the container (a) whose children's changes it runs.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class g0_2 {
    public final ViewGroup a;

    protected g0_2(ViewGroup container) {
        this.a = container;
    }
}
