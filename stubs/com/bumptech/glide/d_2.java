// Stand-in for an R8-merged static helper placed in Glide's package: l = kotlin-reflect ReflectKotlinClass.create
// (the class when it carries Kotlin metadata, else null); d = a Compose box composable (its content).
package com.bumptech.glide;

public final class d_2 {
    // Compose's Font(resId): the font resource.
    public static Object c(int resId) {
        return resId;
    }

    public static Object l(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? klass : null;
    }

    public static void d(modifiers.UiModifier modifier, blocks.ComposableBlock content, composition.RecordingComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}
