// Stand-in for Compose's ShadowGraphicsLayerElement (members obfuscated): elevation b, shape d, clip e, ambient colour
// f_2 and spot colour g.
package androidx.compose.ui.draw;

public class ShadowGraphicsLayerElement {
    public final float b;
    public final Object d;
    public final boolean e;
    public final long f_2, g;

    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        b = elevation;
        d = shape;
        e = clip;
        f_2 = ambientColor;
        g = spotColor;
    }
}
