// Stand-in for Compose's IntSize (renamed value class): width in the high 32 bits, height in the low ones.
package units;

public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
