// Stand-in for a merged multi-kind helper object (renamed) that the files use as a monitor.
package buffers;

public class CapacityBuffer {
    public final int kind;

    public CapacityBuffer(int kind) {
        this.kind = kind;
    }
}
