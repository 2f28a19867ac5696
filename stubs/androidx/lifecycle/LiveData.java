// Stand-in for AndroidX LiveData (obfuscated): d observes for as long as the owner lives; postValue hands a value to the observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        owner.getLifecycle().addObserver((source, state) -> {
            if (state == Lifecycle.State.DESTROYED) observers.remove(observer);
        });
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        d(owner, observer);
    }

    public void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<? super T> observer : observers) observer.onChanged(value);
        });
    }
}
