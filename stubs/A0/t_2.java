// Stand-in for RxJava's internal exception helper (obfuscated): wraps a subscribe failure in a NullPointerException.
package A0;

public final class t_2 {
    public static Throwable i(Throwable t, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
