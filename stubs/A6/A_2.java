// Stand-in for Play services' Preconditions (obfuscated): e = checkNotNull.
package A6;

public final class A_2 {
    public static Object e(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
