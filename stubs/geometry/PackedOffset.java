// Stand-in for Compose's Offset (renamed value class): x and y as float bits packed in one long.
package geometry;

public class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public long getPacked() {
        return packedValue;
    }

    public static boolean isFinite(long packed) {
        return Float.isFinite(Float.intBitsToFloat((int) (packed >>> 32))) && Float.isFinite(Float.intBitsToFloat((int) packed));
    }
}
