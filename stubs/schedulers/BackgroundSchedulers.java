// Stand-in for RxJava's Schedulers.io() (renamed): a pool of background threads.
package schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundSchedulers {
    public static final Executor io = Executors.newCachedThreadPool();
}
