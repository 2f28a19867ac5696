// Stand-in for Compose's InternalPointerEvent (obfuscated, placed in Glide's package): the changes by id and their event.
package com.bumptech.glide.manager;

import app.collection.LongKeyMap;
import app.pointerevents.PointerEventBatch;

public class p_2 {
    public final LongKeyMap changes;
    public final PointerEventBatch event;

    public p_2(LongKeyMap changes, PointerEventBatch event) {
        this.changes = changes;
        this.event = event;
    }
}
