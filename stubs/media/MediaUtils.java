// Stand-in for a merged helper (renamed); here its hash-combining member.
package media;

public final class MediaUtils {
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
