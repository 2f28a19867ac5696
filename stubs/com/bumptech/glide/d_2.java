// Stand-in for an R8-merged static helper placed in Glide's package: c = Compose's Font(resId); d = a Compose box
// composable (its content).
package com.bumptech.glide;

public final class d_2 {
    // Compose's Font(resId): the font resource.
    public static Object c(int resId) {
        return resId;
    }

    public static void d(modifiers.UiModifier modifier, blocks.ComposableBlock content, composition.RecordingComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}
