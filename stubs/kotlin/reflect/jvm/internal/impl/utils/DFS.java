// Stand-in for kotlin-reflect's DFS: its Neighbors give the nodes next to a node.
package kotlin.reflect.jvm.internal.impl.utils;

public final class DFS {
    private DFS() {
    }

    public interface Neighbors {
        Iterable<?> getNeighbors(Object node);
    }
}
