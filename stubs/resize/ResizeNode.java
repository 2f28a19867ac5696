// Stand-in for a Compose layout modifier node (renamed): its cached measure result.
package resize;

import nodes.NodeInvalidation;

public class ResizeNode extends NodeInvalidation.Node {
    public Object cachedResult;
}
