// Stand-in for WorkManager's RunnableScheduler (renamed).
package work;

public interface TaskScheduler {
}
