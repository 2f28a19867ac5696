// Stand-in for WorkManager's WorkSpec entity: a work item's id, state and worker class.
package androidx.work.impl.model;

import work.WorkState;

public class WorkSpec {
    public final String id;
    public final WorkState state;
    public final String workerClassName;
    /** The generation (obfuscated name). */
    public int t;

    public WorkSpec(String id, WorkState state, String workerClassName) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(String workerClassName) {
        this(null, null, workerClassName);
    }
}
