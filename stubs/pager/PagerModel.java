// Stand-in for Compose's PagerState (renamed): its page count state.
package pager;

import state.StateHolder;

public class PagerModel {
    public final StateHolder<Object> pageCount;

    public PagerModel(int pageCount) {
        this.pageCount = new StateHolder<>(pageCount);
    }
}
