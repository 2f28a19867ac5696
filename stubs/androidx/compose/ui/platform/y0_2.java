// Stand-in for Compose's layer draw block holder (obfuscated): f draws on a canvas with the layer.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function2;

public class y0_2 {
    public Function2<Object, layers.DrawLayer, ?> f;
}
