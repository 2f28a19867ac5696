// Stand-in for Retrofit's CallCancelCompletableFuture (renamed): a future over a queued call.
package app.rest;

import java.util.concurrent.CompletableFuture;

public class CallFuture extends CompletableFuture<Object> {
    public final QueuedCall call;

    public CallFuture(QueuedCall call) {
        this.call = call;
    }
}
