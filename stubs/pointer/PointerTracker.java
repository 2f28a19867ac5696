// Stand-in for a Compose pointer position tracker (renamed): the position state.
package pointer;

import L.Z_2;
import geometry.PackedOffset;

public class PointerTracker {
    public final Z_2<PackedOffset> position;

    public PointerTracker(PackedOffset position) {
        this.position = new Z_2<>(position);
    }
}
