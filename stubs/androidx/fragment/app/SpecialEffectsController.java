// Stand-in for AndroidX SpecialEffectsController: the container (mContainer) whose children's changes it runs, and
// the Operation that brings a fragment's view to its final State.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class SpecialEffectsController {
    public final ViewGroup mContainer;

    protected SpecialEffectsController(ViewGroup container) {
        this.mContainer = container;
    }

    /** A change of a fragment's view: the final state it brings the view of its fragment to. */
    public static class Operation {
        public final State mFinalState;
        public final Fragment mFragment;

        public Operation(State finalState, Fragment fragment) {
            this.mFinalState = finalState;
            this.mFragment = fragment;
        }

        /** The states a fragment's view can be brought to; applyState puts a view in one. */
        public enum State {
            REMOVED, VISIBLE, GONE, INVISIBLE;

            public void applyState(View view) {
                switch (this) {
                    case REMOVED:
                        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                        break;
                    case VISIBLE: view.setVisibility(View.VISIBLE); break;
                    case GONE: view.setVisibility(View.GONE); break;
                    default: view.setVisibility(View.INVISIBLE); break;
                }
            }
        }
    }
}
