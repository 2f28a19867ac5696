// Stand-in for Compose's requireOwner and Owner (renamed): the owner's snapshot observer runs a block and notes
// the scope whose reads it observed.
package nodes;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Owners {
    public static Owner require(LayerCoordinator.LayoutNode node) {
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }

    public static class Owner {
        public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    }

    public static class SnapshotObserver {
        public final List<Object> observedScopes = new ArrayList<>();

        public void observeReads(Object scope, Object onChanged, Function0<?> block) {
            observedScopes.add(scope);
            block.invoke();
        }
    }
}
