// Stand-in for AndroidX LifecycleEventObserver: told each new state of the lifecycle it watches.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.State state);
}
