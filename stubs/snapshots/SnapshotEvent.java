// Stand-in for a Compose snapshot event (renamed).
package snapshots;

public class SnapshotEvent {
}
