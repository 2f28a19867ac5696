// Stand-in for AndroidX data binding's ViewDataBinding (obfuscated): the root view i_2 and a rebind that runs the subclass's bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class f {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View i_2;
    // The subclass's fields waiting to be put on the views, one bit each.
    public long dirtyFlags;
    boolean rebindPending;

    protected f(int localFieldCount, View root, Object bindingComponent) {
        i_2 = root;
    }

    public View getRoot() {
        return i_2;
    }

    // Puts the dirty fields on the views and clears dirtyFlags.
    protected abstract void executeBindings();

    // notifyPropertyChanged, under the names the callers use: no property observers here.
    public void F() {
    }

    public void notifyChanged() {
    }

    public void notifyChange() {
    }

    // requestRebind, under the names the callers use: runs the bindings once the main thread is
    // free.
    public void f0() {
        if (rebindPending) return;
        rebindPending = true;
        MAIN.post(this::X);
    }

    public void scheduleRebind() {
        f0();
    }

    public void requestRebind() {
        f0();
    }

    // executePendingBindings
    public void X() {
        rebindPending = false;
        if (dirtyFlags != 0) executeBindings();
    }
}
