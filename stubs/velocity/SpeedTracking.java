// Stand-in for Compose's VelocityTracker.addPointerInputChange (renamed).
package velocity;

import pointer.PointerChange;

/**
 * Stores the pointer change itself, where Compose's tracker records only its position and time.
 */
public final class SpeedTracking {
    public static void addChange(SpeedTracker tracker, PointerChange change) {
        tracker.changes.add(change);
    }
}
