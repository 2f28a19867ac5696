// Stand-in for Kotlin's ResultKt.createFailure (renamed).
package results;

public final class ResultFactory {
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
