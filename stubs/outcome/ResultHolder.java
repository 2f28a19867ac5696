// Stand-in for Kotlin's Result (renamed): its companion.
package outcome;

public final class ResultHolder {
    public static final Object companion = new Object();
}
