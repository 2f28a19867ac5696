// Stand-in for kotlin-reflect's AnnotationAndConstantLoader.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class AnnotationAndConstantLoader {
}
