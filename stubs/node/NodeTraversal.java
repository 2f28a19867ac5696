// Stand-in for Compose's traverseDescendants (renamed): visits a node's children, each child's subtree unless the
// visitor skips it.
package node;

import focus.FocusNode;
import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    public static void visitChildren(FocusNode node, Function1<Object, ?> visitor) {
        for (FocusNode child : node.children) {
            if (visitor.invoke(child) == TraversalAction.ContinueTraversal) visitChildren(child, visitor);
        }
    }
}
