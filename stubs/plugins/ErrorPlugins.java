// Stand-in for RxJava's RxJavaPlugins (renamed): undeliverable errors go to the thread's handler.
package plugins;

public final class ErrorPlugins {
    public static void onError(Throwable error) {
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, error);
    }
}
