// Stand-in for AndroidX RecyclerView.ItemAnimator (renamed).
package recycler;

import app.bridge2.S_2;

public abstract class BaseItemAnimator extends S_2 {
}
