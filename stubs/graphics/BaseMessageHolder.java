// Stand-in for Compose's GraphicsLayerElement (renamed): the layer properties it was given.
package graphics;

/**
 * Unlike Compose's GraphicsLayerElement, this keeps no translation, rotation, shadow elevation or
 * compositing strategy.
 */
public class BaseMessageHolder {
    public final float scaleX, scaleY, alpha, cameraDistance;
    public final long transformOrigin, ambientColor, spotColor;
    public final Object shape;
    public final boolean clip;

    public BaseMessageHolder(float scaleX, float scaleY, float alpha, float cameraDistance, long transformOrigin, Object shape,
            boolean clip, long ambientColor, long spotColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
