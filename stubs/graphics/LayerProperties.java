// Stand-in for Compose's ReusableGraphicsLayerScope (renamed): the layer properties a block sets, with a bit a
// property in changedFlags.
package graphics;

public class LayerProperties {
    /**
     * Direct writes to these fields set no changedFlags bit, whereas Compose flags each property
     * as its setter changes it.
     */
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, cameraDistance = 8f, shadowElevation;
    public long transformOrigin, ambientColor, spotColor;
    public Object shape;
    public boolean clip;
    public int changedFlags;
    public final Density density;

    public LayerProperties(float density) {
        this.density = new Density(density);
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) changedFlags |= 32;
        shadowElevation = value;
    }

    public void setShape(Object value) {
        if (shape != value) changedFlags |= 8192;
        shape = value;
    }

    public void setAmbientColor(long value) {
        if (ambientColor != value) changedFlags |= 64;
        ambientColor = value;
    }

    public void setSpotColor(long value) {
        if (spotColor != value) changedFlags |= 128;
        spotColor = value;
    }

    public static class Density {
        public final float density;

        Density(float density) {
            this.density = density;
        }
    }
}
