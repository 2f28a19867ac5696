// Stand-in for Retrofit's CompletableFutureCallAdapterFactory callback (renamed, merged dispatcher): completes its future.
package app.callbacks;

import java.util.concurrent.CompletableFuture;

public class CallbackTask {
    public final int kind;
    public final CompletableFuture<Object> future;

    public CallbackTask(int kind, CompletableFuture<Object> future) {
        this.kind = kind;
        this.future = future;
    }
}
