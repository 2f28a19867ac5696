// Stand-in for Dagger's DoubleCheck (obfuscated): a = provider(p), a holder of the provider it caches.
package K7;

public final class g_2 {
    public final Object provider;

    g_2(Object provider) {
        this.provider = provider;
    }

    public static g_2 a(Object provider) {
        return provider instanceof g_2 ? (g_2) provider : new g_2(provider);
    }
}
