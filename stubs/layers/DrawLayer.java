// Stand-in for Compose's GraphicsLayer (renamed): records where it was drawn.
package layers;

public class DrawLayer {
}
