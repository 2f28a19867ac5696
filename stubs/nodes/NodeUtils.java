// Stand-in for Compose's requireOwner (renamed): the owner a node is attached to, with its graphics context.
package nodes;

import drawing.DrawNode;
import graphics.LayerContext;

public final class NodeUtils {
    public static Owner requireOwner(DrawNode node) {
        if (node.owner == null) throw new IllegalStateException("This node does not have an owner.");
        return node.owner;
    }

    public static class Owner {
        public final LayerContext graphicsContext = new LayerContext();
    }
}
