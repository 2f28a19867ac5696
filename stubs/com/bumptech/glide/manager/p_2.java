// Stand-in for Compose's InternalPointerEvent (obfuscated, placed in Glide's package): the changes by id and their event;
// f copies a Hashtable into a Map (a helper of the chat SDK under the same name).
package com.bumptech.glide.manager;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import app.collection.LongKeyMap;
import app.pointerevents.PointerEventBatch;

public class p_2 {
    public final LongKeyMap changes;
    public final PointerEventBatch event;

    public p_2(LongKeyMap changes, PointerEventBatch event) {
        this.changes = changes;
        this.event = event;
    }

    public static Map<Object, Object> f(Hashtable<?, ?> table) {
        return new HashMap<>(table);
    }
}
