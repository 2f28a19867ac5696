// Stand-in for AndroidX LifecycleRegistry: holds an owner's state (d) and tells its observers (a = addObserver).
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry {
    public m_2 d = m_2.INITIALIZED;
    /** The owner's lifecycleScope, made on first use. */
    public Object scope;
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
        if (d != m_2.INITIALIZED) observer.onStateChanged(owner, d);
    }

    public void setCurrentState(m_2 state) {
        if (d == state) return;
        d = state;
        for (LifecycleEventObserver observer : observers) observer.onStateChanged(owner, state);
        if (state == m_2.DESTROYED) {
            observers.clear();
            scope = null;
        }
    }
}
