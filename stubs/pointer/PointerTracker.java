// Stand-in for a Compose pointer position tracker (renamed): the position state.
package pointer;

import androidx.compose.runtime.State;
import geometry.PackedOffset;

public class PointerTracker {
    public final State<PackedOffset> position;

    public PointerTracker(PackedOffset position) {
        this.position = new State<>(position);
    }
}
