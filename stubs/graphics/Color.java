// Stand-in for Compose's Color (renamed value class): an sRGB colour packs its ARGB int in the high 32 bits.
package graphics;

public final class Color {
    /** Black. */
    public static final long DEFAULT = 0xFF000000L << 32;

    public static boolean same(long a, long b) {
        return a == b;
    }
}
