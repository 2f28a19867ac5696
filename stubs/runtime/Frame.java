// Stand-in for a library's call frame (name unknown): a kotlinx CompletableDeferred that a suspended call waits on.
package runtime;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class Frame {
    private final CompletableDeferred<Object> value = CompletableDeferredKt.CompletableDeferred((Job) null);

    public Object await(Continuation<Object> continuation) {
        return value.await(continuation);
    }

    public void complete(Object result) {
        value.complete(result);
    }

    public void fail(Throwable error) {
        value.completeExceptionally(error);
    }
}
