// Stand-in for Compose's invalidateMeasurement/Layout/Draw (renamed): a node notes what was invalidated.
package nodes;

import java.util.ArrayList;
import java.util.List;

public final class NodeInvalidation {
    public static void invalidateMeasure(Node node) {
        node.invalidated.add("measure");
    }

    public static void invalidateLayout(Node node) {
        node.invalidated.add("layout");
    }

    public static void invalidateDraw(Node node) {
        node.invalidated.add("draw");
    }

    /** A modifier node. */
    public static class Node {
        public final List<String> invalidated = new ArrayList<>();
    }
}
