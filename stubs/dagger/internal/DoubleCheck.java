// Stand-in for Dagger's DoubleCheck: provider(p) gives a holder of the provider it caches.
package dagger.internal;

public final class DoubleCheck {
    public final Object provider;

    DoubleCheck(Object provider) {
        this.provider = provider;
    }

    public static DoubleCheck provider(Object provider) {
        return provider instanceof DoubleCheck ? (DoubleCheck) provider : new DoubleCheck(provider);
    }
}
