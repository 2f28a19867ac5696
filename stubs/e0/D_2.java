// Stand-in for Compose's Color(argb) (obfuscated): b packs an ARGB int as a colour value.
package e0;

public class D_2 {
    public static long b(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
