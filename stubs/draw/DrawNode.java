// Stand-in for a Compose draw modifier node (renamed).
package draw;

import nodes.NodeInvalidation;

public class DrawNode extends NodeInvalidation.Node {
}
