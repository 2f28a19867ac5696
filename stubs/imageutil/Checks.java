// Stand-in for Glide's Preconditions (renamed).
package imageutil;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
