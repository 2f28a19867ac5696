// Stand-in for AndroidX RecyclerView: a ViewGroup that creates and binds a view for every item of its adapter, lets its layout manager place them, rebinds on notify and scrolls by drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.bridge2.BaseViewHolder;
import app.bridge2.DefaultItemAnimator;
import app.bridge2.ItemAdapter;
import app.bridge2.DabbaRowHolder;
import app.bridge2.ItemLayoutParams;
import app.bridge2.TargetBridge;
import recycler.BaseItemAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    // R8-renamed statics: T0 is the verbose-logging switch, S0 a static TargetBridge only reads.
    public static boolean S0, T0;

    public LayoutManager mLayout;
    public final ChildHelper mChildHelper = new ChildHelper();
    public final Recycler mRecycler = new Recycler();
    public final State mState = new State();
    public boolean mItemsChanged, mItemsAddedOrRemoved;
    final TargetBridge bridge = new TargetBridge(this);

    ItemAdapter adapter;
    BaseItemAnimator itemAnimator = new DefaultItemAnimator();
    // One holder per adapter position; null until the next layout creates it.
    final ArrayList<BaseViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    boolean dataSetChanged, dragging;
    int contentWidth, contentHeight;
    // The content's height at the last layout.
    int laidContentHeight;
    float lastX, lastY;
    final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static BaseViewHolder getChildViewHolderInt(View child) {
        return child == null ? null : ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    // The shown holder at a layout position, through TargetBridge's AdapterHelper-callback role.
    public BaseViewHolder findViewHolderForLayoutPosition(int position) {
        return bridge.findViewHolderForPosition(position);
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) this.adapter.observable.views.remove(this);
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) adapter.observable.views.add(this);
        dataSetChanged = true;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        // View.scrollTo resets the offset here; in the library RecyclerView.scrollTo only logs a
        // warning and moves nothing.
        scrollTo(0, 0);
        // Children take the params of the new manager at the next layout.
        dataSetChanged = true;
        requestLayout();
    }

    public BaseItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    // Changes show at once: the animator is kept for its settings only.
    public void setItemAnimator(BaseItemAnimator animator) {
        itemAnimator = animator;
    }

    /**
     * Ignored here; the library uses a fixed size to let adapter changes update the children
     * without calling requestLayout.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    // addItemDecoration
    public void i(ItemDecoration decoration) {
        decorations.add(decoration);
        for (int k = 0; k < getChildCount(); k++) ((ItemLayoutParams) getChildAt(k).getLayoutParams()).insetsDirty = true;
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    void onChanged() {
        dataSetChanged = true;
        mItemsChanged = true;
        requestLayout();
    }

    // The adapter's updates go through TargetBridge's AdapterHelper-callback role, as in AdapterHelper.
    void onItemRangeChanged(int start, int count, Object payload) {
        bridge.markItemsChanged(start, count, payload);
        dispatch(4, start, count);
    }

    void onItemRangeInserted(int start, int count) {
        bridge.offsetPositionsAfterInsert(start, count);
        for (int k = 0; k < count; k++) holders.add(Math.min(start, holders.size()), null);
        dispatch(1, start, count);
    }

    void onItemRangeRemoved(int start, int count) {
        for (int k = 0; k < count && start < holders.size(); k++) {
            BaseViewHolder holder = holders.remove(start);
            if (holder != null) {
                holder.addFlags(8);
                removeView(holder.itemView);
            }
        }
        for (int p = start; p < holders.size(); p++) if (holders.get(p) != null) holders.get(p).offsetPosition(-count, false);
        mItemsAddedOrRemoved = true;
        mState.mStructureChanged = true;
        dispatch(2, start, count);
    }

    void onItemRangeMoved(int from, int to) {
        bridge.moveItemPositions(from, to);
        holders.add(to, holders.remove(from));
        dispatch(8, from, to);
    }

    private void dispatch(int cmd, int start, int count) {
        DabbaRowHolder op = new DabbaRowHolder();
        op.cmd = cmd;
        op.positionStart = start;
        op.itemCount = count;
        if (mLayout != null) bridge.dispatchUpdate(op);
        requestLayout();
    }

    // Brings the children in line with the adapter: creates the missing holders and binds the
    // new and the changed ones, so that child k shows position k.
    void processUpdates() {
        if (adapter == null || mLayout == null) return;
        int count = adapter.getItemCount();
        if (dataSetChanged || holders.size() != count) {
            dataSetChanged = false;
            while (holders.size() > count) {
                BaseViewHolder holder = holders.remove(holders.size() - 1);
                if (holder != null) removeViewInLayout(holder.itemView);
            }
            while (holders.size() < count) holders.add(null);
            for (BaseViewHolder holder : holders) if (holder != null) holder.addFlags(2 | 1024);
        }
        // Creates and binds a view for every position, seen or not; the library creates and binds
        // only the items its layout manager lays out and reuses views scrolled away.
        for (int p = 0; p < count; p++) {
            BaseViewHolder holder = holders.get(p);
            if (holder == null || (holder.flags & 2) != 0) {
                int type = adapter.getItemViewType(p);
                if (holder == null || holder.itemViewType != type) {
                    if (holder != null) removeViewInLayout(holder.itemView);
                    holder = adapter.onCreateViewHolder(this, type);
                    holder.itemViewType = type;
                    holder.flags = 2 | 1024;
                    holders.set(p, holder);
                }
            }
            holder.position = p;
            View view = holder.itemView;
            ViewGroup.LayoutParams old = view.getLayoutParams();
            ItemLayoutParams lp = old instanceof ItemLayoutParams && mLayout.checkLayoutParams((ItemLayoutParams) old)
                    ? (ItemLayoutParams) old
                    : mLayout.generateLayoutParams(old != null ? old : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            lp.holder = holder;
            if (getChildAt(p) != view || lp != old) {
                if (view.getParent() == this) removeViewInLayout(view);
                addViewInLayout(view, p, lp, true);
            }
            if ((holder.flags & 2) != 0) {
                List<Object> payloads = (holder.flags & 1024) != 0 || holder.unmodifiedPayloads == null
                        ? Collections.emptyList() : holder.unmodifiedPayloads;
                holder.flags = 1;
                holder.payloads = null;
                holder.unmodifiedPayloads = null;
                lp.insetsDirty = true;
                adapter.onBindViewHolder(holder, p, payloads);
            }
        }
        mItemsChanged = false;
        mItemsAddedOrRemoved = false;
        mState.mStructureChanged = false;
    }

    Rect decorInsets(View child) {
        ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
        if (lp.insetsDirty) {
            lp.decorInsets.setEmpty();
            Rect r = new Rect();
            for (ItemDecoration decoration : decorations) {
                r.setEmpty();
                decoration.getItemOffsets(r, child, this);
                lp.decorInsets.left += r.left;
                lp.decorInsets.top += r.top;
                lp.decorInsets.right += r.right;
                lp.decorInsets.bottom += r.bottom;
            }
            lp.insetsDirty = false;
        }
        return lp.decorInsets;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        processUpdates();
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        contentWidth = contentHeight = 0;
        mLayout.layoutChildren(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + lp.x, y = getPaddingTop() + lp.y;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        // A list laid out from its end (a reversed LinearLayoutManager) keeps its rows' distance from the end, as the library's
        // anchor does: it opens at its end, stays there as rows come in at the end, and keeps its rows in view as rows come in above.
        scrollBy(0, mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).reverseLayout ? contentHeight - laidContentHeight : 0);
        laidContentHeight = contentHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) decoration.onDraw(canvas, this);
    }

    @Override
    public void scrollBy(int x, int y) {
        int maxX = Math.max(0, computeHorizontalScrollRange() - computeHorizontalScrollExtent());
        int maxY = Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
        int dx = Math.max(0, Math.min(maxX, getScrollX() + x)) - getScrollX();
        int dy = Math.max(0, Math.min(maxY, getScrollY() + y)) - getScrollY();
        if (dx == 0 && dy == 0) return;
        // Moves the View's own scroll offset; the library's RecyclerView ignores scrollTo and
        // scrolls by offsetting its children, so there getScrollX and getScrollY stay at 0.
        scrollTo(getScrollX() + dx, getScrollY() + dy);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
    }

    void setScrollState(int state) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrollStateChanged(this, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return mLayout != null;
    }

    private boolean drag(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mLayout == null) return false;
                int dx = mLayout.canScrollHorizontally() ? (int) (lastX - e.getX()) : 0;
                int dy = mLayout.canScrollVertically() ? (int) (lastY - e.getY()) : 0;
                if (!dragging) {
                    boolean canMove = computeVerticalScrollRange() > computeVerticalScrollExtent()
                            || computeHorizontalScrollRange() > computeHorizontalScrollExtent();
                    if (!canMove || Math.max(Math.abs(dx), Math.abs(dy)) < touchSlop) return false;
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(1);
                }
                lastX = e.getX();
                lastY = e.getY();
                // The first step of a drag moves the whole delta, slop included; the library takes
                // the touch slop off that first step.
                scrollBy(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release ends the drag at the idle state at once; the library may first fling
                // with the release velocity and report the settling state.
                if (dragging) {
                    dragging = false;
                    setScrollState(0);
                }
        }
        return false;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new ItemLayoutParams(p);
    }

    // Places the children: each manager measures them, sets ItemLayoutParams.x/y inside the
    // padding and records the content size.
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        protected abstract void layoutChildren(int widthSpec, int heightSpec);

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean checkLayoutParams(ItemLayoutParams lp) {
            return true;
        }

        public ItemLayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return new ItemLayoutParams(lp);
        }

        // The adapter item count.
        public int Q() {
            return mRecyclerView == null || mRecyclerView.adapter == null ? 0 : mRecyclerView.adapter.getItemCount();
        }

        // The number of laid-out children, here those on screen.
        public int G() {
            int first = findVisible(true, false);
            return first < 0 ? 0 : findVisible(false, false) - first + 1;
        }

        // The index-th child on screen.
        public View F(int index) {
            int first = findVisible(true, false);
            return first < 0 ? null : mRecyclerView.getChildAt(first + index);
        }

        // onItemsAdded, onItemsRemoved, onItemsUpdated and onItemsMoved: nothing to do for these
        // managers.
        public void j0(int positionStart, int itemCount) {
        }

        public void m0(int positionStart, int itemCount) {
        }

        public void o0(RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void l0(int from, int to) {
        }

        // The adapter position of the first (or last) child that shows on screen (or shows whole),
        // or -1.
        protected final int findVisible(boolean first, boolean complete) {
            RecyclerView rv = mRecyclerView;
            if (rv == null) return -1;
            int left = rv.getScrollX() + rv.getPaddingLeft(), right = left + rv.computeHorizontalScrollExtent();
            int top = rv.getScrollY() + rv.getPaddingTop(), bottom = top + rv.computeVerticalScrollExtent();
            int found = -1;
            for (int k = 0; k < rv.getChildCount(); k++) {
                View c = rv.getChildAt(k);
                boolean in = complete
                        ? c.getLeft() >= left && c.getRight() <= right && c.getTop() >= top && c.getBottom() <= bottom
                        : c.getLeft() < right && c.getRight() > left && c.getTop() < bottom && c.getBottom() > top;
                if (in && c.getVisibility() != GONE) {
                    found = getChildViewHolderInt(c).position;
                    if (first) break;
                }
            }
            return found;
        }

        // Measures a child against the list's specs, less padding, margins and decorations, and
        // returns its decorations.
        protected final Rect measureChild(View child, int widthSpec, int heightSpec) {
            RecyclerView rv = mRecyclerView;
            ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
            Rect in = rv.decorInsets(child);
            child.measure(getChildMeasureSpec(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight() + in.left + in.right + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom() + in.top + in.bottom + lp.topMargin + lp.bottomMargin, lp.height));
            return in;
        }

        // Puts a measured child's decorated, margined box at (x, y) and returns its {width, height}.
        protected final int[] place(View child, int x, int y) {
            ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
            Rect in = mRecyclerView.decorInsets(child);
            lp.x = x + in.left + lp.leftMargin;
            lp.y = y + in.top + lp.topMargin;
            int w = child.getMeasuredWidth() + in.left + in.right + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            mRecyclerView.contentWidth = Math.max(mRecyclerView.contentWidth, x + w);
            mRecyclerView.contentHeight = Math.max(mRecyclerView.contentHeight, y + h);
            return new int[]{w, h};
        }

        protected final int getChildCount() {
            return mRecyclerView.getChildCount();
        }

        protected final View getChildAt(int index) {
            return mRecyclerView.getChildAt(index);
        }

        // The room inside the padding along a spec, or 0 when it has none.
        protected final int room(int spec, boolean horizontal) {
            RecyclerView rv = mRecyclerView;
            int pad = horizontal ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, MeasureSpec.getSize(spec) - pad);
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }
    }

    // The adapter base that names its view holder type; the list creates and binds holders
    // through ItemAdapter's calls, which hand them on here.
    public abstract static class Adapter<VH extends ViewHolder> extends ItemAdapter {
        @Override
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
            onBindViewHolder((VH) holder, position, payloads);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            observable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    // The view holder base of Adapter: BaseViewHolder holds its item view and adapter position.
    public abstract static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    // The adapter's observers: every RecyclerView showing it.
    public static final class AdapterDataObservable {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) view.onChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (RecyclerView view : views) view.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView view : views) view.onItemRangeInserted(positionStart, itemCount);
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (RecyclerView view : views) view.onItemRangeRemoved(positionStart, itemCount);
        }

        public void notifyItemRangeMoved(int fromPosition, int toPosition) {
            for (RecyclerView view : views) view.onItemRangeMoved(fromPosition, toPosition);
        }
    }

    public final class ChildHelper {
        // Views kept for animations; none here.
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }
    }

    public static final class Recycler {
        // Detached holders kept for reuse; none here.
        public final ArrayList<BaseViewHolder> cachedViews = new ArrayList<>();

        public void recycleCachedViewAt(int index) {
            // Only drops the holder; the library's Recycler also puts it in the RecycledViewPool
            // for reuse.
            cachedViews.remove(index);
        }
    }

    public static final class State {
        public boolean mStructureChanged;
    }
}
