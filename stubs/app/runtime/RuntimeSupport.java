// Stand-in for kotlin's ResultKt internals (renamed): a call's raw result is its value or a failure box.
package app.runtime;

import kotlin.ResultKt;

public final class RuntimeSupport {
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
