// Stand-in for AndroidX RecyclerView.ItemAnimator.ItemHolderInfo (renamed).
package recycler;

public class HolderInfo {
}
