// Stand-in for an R8-merged static helper placed in Glide's package: d = a Compose box composable (its content).
package com.bumptech.glide;

public final class d_2 {
    public static void d(modifiers.UiModifier modifier, blocks.ComposableBlock content, composition.RecordingComposer composer, int changed) {
        content.invoke(composer, changed);
    }
}
