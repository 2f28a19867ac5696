// Stand-in for Compose's Offset (renamed value class): x in the high 32 bits, y in the low ones, as float bits.
package geometry;

public final class DispatchOffset {
    public final long packedValue;

    public DispatchOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
