// Stand-in for kotlin's Result.exceptionOrNull (renamed): the error in a raw result's failure box, else null.
package app.outcome;

import kotlin.Result;

public final class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
