// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData (renamed): a pointer's last down state.
package app.pointer;

public class PointerRecord {
    public final long uptime, positionOnScreen;
    public final boolean down;

    public PointerRecord(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
