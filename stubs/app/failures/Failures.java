// Stand-in for kotlin.ResultKt.createFailure (renamed).
package app.failures;

public final class Failures {
    public static Object create(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
