// Stand-in for AndroidX RecyclerView's AdapterHelper.UpdateOp (renamed): cmd 1 add, 2 remove, 4 update, 8 move.
package app.bridge2;

public class DabbaRowHolder {
    public int cmd, positionStart, itemCount;
}
