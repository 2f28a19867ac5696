// Stand-in for Compose's TextRange equality (renamed value class).
package textlayout;

public final class TextRangeUtils {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
