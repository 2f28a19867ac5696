// Stand-in for RxJava's SingleObserveOn observer (renamed): hands the result to its observer on a scheduler.
package observers;

import java.util.concurrent.Executor;

import rx.SingleObserver;

public final class ConsumerObserver<T> implements SingleObserver<T> {
    private final SingleObserver<T> observer;
    private final Executor scheduler;

    public ConsumerObserver(SingleObserver<T> observer, Executor scheduler) {
        this.observer = observer;
        this.scheduler = scheduler;
    }

    @Override
    public void onSuccess(T value) {
        scheduler.execute(() -> observer.onSuccess(value));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.execute(() -> observer.onError(error));
    }
}
