// Stand-in for protobuf's RopeByteString as kotlin-reflect ships it: its total length, left and right parts, and the
// minimum length by depth.
package kotlin.reflect.jvm.internal.impl.protobuf;

public final class RopeByteString extends ByteString {
    public static final int[] minLengthByDepth;
    public final int totalLength;
    public final ByteString left, right;
    final int treeDepth;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int a = 1, b = 1;
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) minLengthByDepth[i] = lengths.get(i);
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        totalLength = left.size() + right.size();
        treeDepth = Math.max(left instanceof RopeByteString ? ((RopeByteString) left).treeDepth : 0,
                right instanceof RopeByteString ? ((RopeByteString) right).treeDepth : 0) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLengthByDepth[treeDepth];
    }
}
