// Stand-in for AndroidX FragmentManager: adds and removes fragments, puts their views in container views of
// the host (or of the parent fragment) and moves them with the host's lifecycle; keeps a back stack and the
// fragments that started an activity for a result. Every manager of this program is one of these.
package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    public final FragmentHostCallback mHost;
    public final Fragment mParent;
    /** The lifecycle notices: no callbacks are registered in this program, so each is only told on to the parent's manager. */
    public final app.util.TypeDispatcher mLifecycleCallbacksDispatcher = new app.util.TypeDispatcher(21, new java.util.concurrent.CopyOnWriteArrayList<>(), this);
    /** The fragment store. */
    public final FragmentStore mFragmentStore = new FragmentStore();
    /** The fragments that started an activity for a result, the latest last. */
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    Lifecycle.State state = Lifecycle.State.INITIALIZED;

    FragmentManager(FragmentHostCallback host, Fragment parent) {
        this.mHost = host;
        this.mParent = parent;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    void add(Fragment fragment, int containerId, String tag) {
        if (mFragmentStore.added.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.manager = this;
        fragment.containerId = containerId;
        if (tag != null) fragment.Q = tag;
        mFragmentStore.added.add(fragment);
        fragment.moveTo(state);
    }

    void remove(Fragment fragment) {
        if (!mFragmentStore.added.remove(fragment)) return;
        fragment.moveTo(Lifecycle.State.DESTROYED);
        fragment.manager = null;
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    boolean pop() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).undo();
        return true;
    }

    void moveTo(Lifecycle.State target) {
        state = target;
        for (Fragment fragment : new ArrayList<>(mFragmentStore.added)) fragment.moveTo(target);
    }

    ViewGroup container(int id) {
        View view = mParent != null ? mParent.i0().findViewById(id) : mHost.activity.findViewById(id);
        if (!(view instanceof ViewGroup)) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment");
        return (ViewGroup) view;
    }

    /** A fragment that started an activity for a result: its who and the request code. */
    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.mWho = who;
            this.mRequestCode = requestCode;
        }
    }
}
