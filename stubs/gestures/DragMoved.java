// Stand-in for Compose foundation's DragEvent.DragDelta (renamed): the packed offset moved.
package gestures;

public class DragMoved {
    public final long delta;

    public DragMoved(long delta) {
        this.delta = delta;
    }
}
