// Stand-in for the third dependency of WorkManager's DelayedWorkTracker (renamed).
package workcore;

public interface EventLogger {
}
