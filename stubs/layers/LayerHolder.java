// Stand-in for Compose's draw node layer holder (renamed): the graphics context its layers come from.
package layers;

import graphics.LayerContext;

public class LayerHolder {
    public final int kind;
    public LayerContext graphicsContext;
    public int resets;

    public LayerHolder(int kind, boolean recording) {
        this.kind = kind;
    }

    public void reset() {
        resets++;
    }

    @Override
    public String toString() {
        return "LayerHolder(" + kind + ")";
    }
}
