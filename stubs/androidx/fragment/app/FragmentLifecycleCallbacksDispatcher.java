// Stand-in for AndroidX FragmentLifecycleCallbacksDispatcher: no lifecycle callbacks are registered in this
// program, so each notice has no one to tell. (app/util/TypeDispatcher.kt holds the app's merged copy.)
package androidx.fragment.app;

public class FragmentLifecycleCallbacksDispatcher {
    public void notifyPreAttached(boolean onlyRecursive) {}
    public void notifyAttached(boolean onlyRecursive) {}
    public void notifyPreCreated(boolean onlyRecursive) {}
    public void notifyCreated(boolean onlyRecursive) {}
    public void notifyActivityCreated(boolean onlyRecursive) {}
    public void notifyViewCreated(boolean onlyRecursive) {}
    public void notifyStarted(boolean onlyRecursive) {}
    public void notifyResumed(boolean onlyRecursive) {}
    public void notifyPaused(boolean onlyRecursive) {}
    public void notifyStopped(boolean onlyRecursive) {}
    public void notifySaveState(boolean onlyRecursive) {}
    public void notifyViewDestroyed(boolean onlyRecursive) {}
    public void notifyDestroyed(boolean onlyRecursive) {}
    public void notifyDetached(boolean onlyRecursive) {}
}
