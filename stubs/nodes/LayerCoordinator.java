// Stand-in for Compose's NodeCoordinator (renamed): its layout node and the canvas and layer of its last draw.
package nodes;

import canvas.DrawSurface;
import layers.DrawLayer;

public class LayerCoordinator {
    public static final Object DRAW_OBSERVER = new Object();
    public final LayoutNode layoutNode;
    public DrawSurface drawCanvas;
    public DrawLayer drawLayer;
    public boolean drawSkipped;

    public LayerCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** Stand-in for Compose's LayoutNode: attached while it has an owner. */
    public static class LayoutNode {
        public Owners.Owner owner;

        public boolean isAttached() {
            return owner != null;
        }
    }
}
