// Stand-in for Compose's Composer.Empty (obfuscated): a the mark of a slot with nothing remembered yet.
package L;

public class k_2 {
    public static final Object a = new Object();
}
