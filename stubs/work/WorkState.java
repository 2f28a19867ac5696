// Stand-in for WorkManager's WorkInfo.State (renamed), in its stored order.
package work;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
