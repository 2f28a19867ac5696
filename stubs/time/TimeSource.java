// Stand-in for WorkManager's Clock (renamed).
package time;

public interface TimeSource {
}
