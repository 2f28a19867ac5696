// Stand-in for WorkManager's StartWorkRunnable (renamed): the processor that starts the work.
package workgroup;

public class WorkGroupTask {
    public final Object owner;

    public WorkGroupTask(Object owner) {
        this.owner = owner;
    }
}
