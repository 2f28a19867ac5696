// Stand-in for AndroidX RecyclerView.ItemAnimator (renamed).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator extends RecyclerView.ItemAnimator {
}
