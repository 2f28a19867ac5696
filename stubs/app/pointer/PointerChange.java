// Stand-in for Compose's PointerInputChange (renamed): a pointer's current and previous state.
package app.pointer;

import java.util.List;

/**
 * Has no consumption state, unlike Compose's PointerInputChange, which tracks isConsumed and
 * offers consume().
 */
public class PointerChange {
    public final long id, uptime, position, previousUptime, previousPosition, scrollDelta, originalEventPosition;
    public final boolean down, previousDown;
    public final float pressure;
    public final int type;
    public final List<Object> historical;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, List<Object> historical, long scrollDelta,
            long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
