// Stand-in for WorkManager's Dependency entity: a work item and the one it waits for.
package androidx.work.impl.model;

public class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
