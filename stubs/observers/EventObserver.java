// Stand-in for RxJava's Observer (renamed).
package observers;

import disposables.DisposeHandle;

public interface EventObserver {
    void onSubscribe(DisposeHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
