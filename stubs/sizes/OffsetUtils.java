// Stand-in for Compose's IntSize.toSize (renamed): int width and height, packed, become packed floats.
package sizes;

public final class OffsetUtils {
    public static long toSize(long size) {
        return (long) Float.floatToRawIntBits((int) (size >> 32)) << 32 | Float.floatToRawIntBits((int) size) & 0xffffffffL;
    }
}
