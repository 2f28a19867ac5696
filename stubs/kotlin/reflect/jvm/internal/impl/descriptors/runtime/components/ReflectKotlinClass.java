// Stand-in for kotlin-reflect's ReflectKotlinClass: Factory.create gives the class when it carries Kotlin metadata,
// else null.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.components;

public final class ReflectKotlinClass {
    private ReflectKotlinClass() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static Object create(Class<?> klass) {
            return klass.isAnnotationPresent(kotlin.Metadata.class) ? klass : null;
        }
    }
}
