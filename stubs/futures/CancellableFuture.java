// Stand-in for a library's cancellable future (renamed): a FutureTask.
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CancellableFuture<V> extends FutureTask<V> {
    public CancellableFuture(Callable<V> callable) {
        super(callable);
    }
}
