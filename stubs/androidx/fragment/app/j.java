// Stand-in for AndroidX DefaultSpecialEffectsController (obfuscated).
package androidx.fragment.app;

import android.view.ViewGroup;

public class j extends g0_2 {
    public j(ViewGroup container) {
        super(container);
    }
}
