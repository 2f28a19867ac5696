// Stand-in for Compose's text layout node (renamed): its modifier node and its measured size (packed IntSize).
package nodes;

public class TextState {
    public final Node node = new Node();
    public long measuredSize;

    public Node node() {
        return node;
    }

    public static class Node {
        public boolean isAttached;
    }
}
