// Stand-in for AndroidX Lifecycle.State (obfuscated name): the states a lifecycle passes through.
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
