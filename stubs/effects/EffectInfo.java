// Stand-in for AndroidX SpecialEffectsInfo (renamed): complete() ends the effect, bringing the operation's
// fragment view to its final state.
package effects;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.e0_2;

public abstract class EffectInfo {
    private final c0_2 operation;

    protected EffectInfo(c0_2 operation) {
        this.operation = operation;
    }

    public void complete() {
        if (operation.c.Y != null) ((e0_2) operation.a).a(operation.c.Y);
    }
}
