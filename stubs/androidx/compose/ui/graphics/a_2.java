// Stand-in for Compose's Modifier.graphicsLayer (obfuscated): adds a layer of the given alpha to the chain.
package androidx.compose.ui.graphics;

import modifiers.UiModifier;

public final class a_2 {
    public static UiModifier a(UiModifier modifier, float alpha, Object shape, int defaultsMask) {
        return modifier.then(alpha);
    }
}
