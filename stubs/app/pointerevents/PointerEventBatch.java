// Stand-in for Compose's PointerInputEvent (renamed): the pointers of one event.
package app.pointerevents;

import java.util.List;

public class PointerEventBatch {
    public final List<Object> pointers;

    public PointerEventBatch(List<Object> pointers) {
        this.pointers = pointers;
    }
}
