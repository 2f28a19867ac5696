// Stand-in for AndroidX data binding's ViewDataBinding: the root view and a rebind that runs the subclass's bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class ViewDataBinding {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    // The subclass's fields waiting to be put on the views, one bit each.
    public long dirtyFlags;
    boolean rebindPending;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // Puts the dirty fields on the views and clears dirtyFlags.
    protected abstract void executeBindings();

    // No property observers here.
    public void notifyChange() {
    }

    // Runs the bindings once the main thread is free.
    public void requestRebind() {
        if (rebindPending) return;
        rebindPending = true;
        MAIN.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        rebindPending = false;
        if (dirtyFlags != 0) executeBindings();
    }
}
