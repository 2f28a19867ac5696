// Stand-in for Compose's VelocityTracker (renamed): the pointer changes it was given.
package velocity;

import java.util.ArrayList;
import java.util.List;

import pointer.PointerChange;

public class SpeedTracker {
    public final List<PointerChange> changes = new ArrayList<>();
}
