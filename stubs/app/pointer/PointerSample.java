// Stand-in for Compose's PointerInputEventData (renamed): one pointer of an input event; offsets are packed floats.
package app.pointer;

import java.util.List;

public class PointerSample {
    public long id, uptime, positionOnScreen, position, scrollDelta, originalEventPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List<Object> historical;
}
