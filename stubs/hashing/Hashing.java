// Stand-in for a hash-combining helper (renamed): adds a value to a running hash and multiplies.
package hashing;

public final class Hashing {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
