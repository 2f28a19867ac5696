// Stand-in for kotlin-reflect's storage-manager SimpleLock (obfuscated).
package Qe;

public interface n_2 {
    void lock();

    void unlock();
}
