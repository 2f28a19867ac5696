// Stand-in for AndroidX Lifecycle: an owner's current State and the observers told of each new one.
package androidx.lifecycle;

public abstract class Lifecycle {
    /** The owner's lifecycleScope, made on first use. */
    public Object scope;

    public abstract State getCurrentState();

    public abstract void addObserver(LifecycleEventObserver observer);

    /** The states a lifecycle passes through. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
