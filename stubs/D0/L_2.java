// Stand-in for Compose's TextRange helpers (obfuscated): b = collapsed.
package D0;

public final class L_2 {
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
