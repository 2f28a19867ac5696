// Stand-in for RxJava's SingleObserver: receives a Single's one value or its error.
package rx;

public interface SingleObserver<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
