// Stand-in for Compose's InternalPointerEvent: the changes by id and the pointer input event they came from.
package androidx.compose.ui.input.pointer;

import app.collection.LongKeyMap;
import app.pointerevents.PointerEventBatch;

public class InternalPointerEvent {
    public final LongKeyMap changes;
    public final PointerEventBatch pointerInputEvent;

    public InternalPointerEvent(LongKeyMap changes, PointerEventBatch pointerInputEvent) {
        this.changes = changes;
        this.pointerInputEvent = pointerInputEvent;
    }
}
