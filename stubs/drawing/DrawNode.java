// Stand-in for Compose's CacheDrawModifierNode (renamed): its layer holder and the owner it is attached to.
package drawing;

import layers.LayerHolder;

public class DrawNode {
    public LayerHolder layerHolder;
    public nodes.NodeUtils.Owner owner;
}
