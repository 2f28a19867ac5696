// Stand-in for Compose's focus target node (renamed): its modifier node, its children and the child target and state
// it tracks.
package focus;

import java.util.ArrayList;
import java.util.List;

public class FocusNode {
    public final Node node = new Node();
    public final List<FocusNode> children = new ArrayList<>();
    public Object childTarget, childState;

    public static class Node {
        public boolean isAttached = true;
    }
}
