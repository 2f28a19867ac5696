// Stand-in for AndroidX LifecycleOwner: o() is its obfuscated getLifecycle().
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry o();
}
