// Stand-in for kotlin-reflect's storage-manager SimpleLock.
package kotlin.reflect.jvm.internal.impl.storage;

public interface SimpleLock {
    void lock();

    void unlock();
}
