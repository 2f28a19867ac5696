// Stand-in for AndroidX LifecycleRegistry: holds an owner's state and tells its observers.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private State currentState = State.INITIALIZED;
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return currentState;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        if (currentState != State.INITIALIZED) observer.onStateChanged(owner, currentState);
    }

    public void setCurrentState(State state) {
        if (currentState == state) return;
        currentState = state;
        // Sends only the final state; AndroidX dispatches an event for every step between the old
        // and new states.
        for (LifecycleEventObserver observer : observers) observer.onStateChanged(owner, state);
        if (state == State.DESTROYED) {
            observers.clear();
            scope = null;
        }
    }
}
