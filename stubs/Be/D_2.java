// Stand-in for protobuf's RopeByteString (obfuscated): d total length, e/f left and right, o the minimum length by depth.
package Be;

public final class D_2 extends e_2 {
    public static final int[] o;
    public final int d;
    public final e_2 e, f;
    final int depth;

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
        o = new int[lengths.size()];
        for (int i = 0; i < o.length; i++) o[i] = lengths.get(i);
    }

    public D_2(e_2 left, e_2 right) {
        e = left;
        f = right;
        d = left.size() + right.size();
        depth = Math.max(left instanceof D_2 ? ((D_2) left).depth : 0, right instanceof D_2 ? ((D_2) right).depth : 0) + 1;
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public boolean q() {
        return d >= o[depth];
    }
}
