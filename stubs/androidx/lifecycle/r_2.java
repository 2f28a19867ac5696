// Stand-in for AndroidX LifecycleOwner under its obfuscated name.
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
}
