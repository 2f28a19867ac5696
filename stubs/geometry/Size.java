// Stand-in for Compose's Size (renamed value class): width in the high 32 bits, height in the low ones.
package geometry;

public final class Size {
    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static String describe(long size) {
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) size) + ")";
    }
}
