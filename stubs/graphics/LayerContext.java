// Stand-in for Compose's GraphicsContext (renamed): where graphics layers are made.
package graphics;

public class LayerContext {
}
