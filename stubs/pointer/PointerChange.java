// Stand-in for Compose's PointerInputChange (renamed): when and where the pointer was.
package pointer;

public class PointerChange {
    public final long uptimeMillis;
    public final long position;

    public PointerChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
