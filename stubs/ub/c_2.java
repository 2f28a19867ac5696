// Stand-in for an obfuscated null-safe int helper.
package ub;

public final class c_2 {
    public static int f(Integer value) {
        return value == null ? 0 : value;
    }
}
