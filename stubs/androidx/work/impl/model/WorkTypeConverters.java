// Stand-in for WorkManager's WorkTypeConverters: stateToInt stores a work state as its number.
package androidx.work.impl.model;

import work.WorkState;

public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static int stateToInt(WorkState state) {
        return state.ordinal();
    }
}
