// Stand-in for AndroidX SpecialEffectsInfo (renamed): complete() ends the effect, bringing the operation's
// fragment view to its final state.
package effects;

import androidx.fragment.app.SpecialEffectsController;

public abstract class EffectInfo {
    private final SpecialEffectsController.Operation operation;

    protected EffectInfo(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }

    public void complete() {
        if (operation.mFragment.Y != null) operation.mFinalState.applyState(operation.mFragment.Y);
    }
}
