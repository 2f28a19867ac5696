// Stand-in for an R8-merged LifecycleEventObserver (obfuscated, in Compose's platform package); kind 1 is the
// observer a SavedStateAttacher adds to its owner's lifecycle.
package androidx.compose.ui.platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class g1_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public g1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.State state) {
        // Kind 1: the attacher keeps no state that follows the lifecycle.
    }
}
