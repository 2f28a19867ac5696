// Stand-in for Compose's TextFieldSelectionManager (obfuscated): a = updateSelection (returns the packed TextRange),
// n = setHandleState.
package I;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import I0.z_2;

public class N_2 {
    public long range;
    public HandleState handleState;

    /**
     * Unlike Compose, this ignores the value, the adjustment and the touch mode, and simply moves
     * one end to offset.
     */
    public static long a(N_2 manager, z_2 value, long offset, boolean isStartHandle, boolean previous, SelectionAdjustment adjustment, boolean touch) {
        int at = (int) offset;
        int start = isStartHandle ? at : (int) (manager.range >> 32);
        int end = isStartHandle ? (int) manager.range : at;
        return manager.range = ((long) start << 32) | (end & 0xffffffffL);
    }

    public void n(HandleState state) {
        handleState = state;
    }
}
