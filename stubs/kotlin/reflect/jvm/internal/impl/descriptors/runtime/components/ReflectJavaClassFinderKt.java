// Stand-in for kotlin-reflect's tryLoadClass: the named class through the loader, or null when it is missing.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.components;

public final class ReflectJavaClassFinderKt {
    private ReflectJavaClassFinderKt() {
    }

    public static Class<?> tryLoadClass(ClassLoader loader, String fqName) {
        try {
            return Class.forName(fqName, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
