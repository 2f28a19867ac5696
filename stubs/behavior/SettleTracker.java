// Stand-in for Material SideSheetBehavior.StateSettlingTracker (renamed): the state a settling sheet goes to.
// Here the sheet settles at once.
package behavior;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettleTracker {
    public final SideSheetBehavior<?> behavior;
    public boolean runnablePosted;
    public int targetState;

    public SettleTracker(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void settleTo(int state) {
        targetState = state;
        behavior.setStateInternal(state);
    }
}
