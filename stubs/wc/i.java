// Stand-in for Compose's sp extension (obfuscated): z packs a size in sp as a TextUnit.
package wc;

public class i {
    public static long z(int sp) {
        return (1L << 32) | Float.floatToRawIntBits(sp);
    }
}
