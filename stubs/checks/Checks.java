// Stand-in for Compose's internal precondition helper (renamed).
package checks;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
