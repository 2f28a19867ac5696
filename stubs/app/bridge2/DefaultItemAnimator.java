// Stand-in for AndroidX DefaultItemAnimator (renamed), the RecyclerView stand-in's default animator.
package app.bridge2;

import recycler.CustomItemAnimator;

public class DefaultItemAnimator extends CustomItemAnimator {
}
