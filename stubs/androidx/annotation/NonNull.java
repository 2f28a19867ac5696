// Stand-in for AndroidX Annotation's NonNull marker.
package androidx.annotation;

public @interface NonNull {
}
