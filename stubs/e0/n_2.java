// Stand-in for Compose's Color companion (obfuscated): c is Color.White as its packed value.
package e0;

public class n_2 {
    public static final long c = 0xFFFFFFFF00000000L;
}
