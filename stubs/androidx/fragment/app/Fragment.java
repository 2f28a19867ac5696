// Stand-in for AndroidX Fragment, with the obfuscated members the app calls: its manager attaches its view to
// a container and runs it through create, start, resume and back down to destroy.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.savedstate.SavedStateAttacher;
import registry.StateRegistryOwner;

import java.util.UUID;

public class Fragment implements LifecycleOwner, StateRegistryOwner {
    /** mArguments */
    public Bundle m;
    /** mCalled: set by O(), P() and U(); a subclass that skips super must set it. */
    public boolean W;
    /** mTag */
    public String Q;
    /** mView */
    public View Y;

    final String who = UUID.randomUUID().toString();
    FragmentManager manager;
    int containerId;
    ViewGroup container;
    Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    {
        // The saved-state registry attaches while the fragment is still INITIALIZED.
        new SavedStateAttacher(this, () -> { }).attach();
    }

    private ViewOwner viewOwner;
    private FragmentManager childManager;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** onDestroy */
    public void O() {
        W = true;
    }

    /** onDestroyView */
    public void P() {
        W = true;
    }

    /** onPause */
    public void U() {
        W = true;
    }

    /** onActivityResult */
    public void J(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** setArguments */
    public void k0(Bundle arguments) {
        m = arguments;
    }

    public final String getTag() {
        return Q;
    }

    /** getContext */
    public final Context r() {
        return manager == null ? null : manager.mHost.mContext;
    }

    /** requireContext */
    public final Context h0() {
        return requireContext();
    }

    public final Context requireContext() {
        Context context = r();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    /** Starts an activity whose result comes back to J (onActivityResult). */
    public final void startActivityForResult(Intent intent, int requestCode) {
        FragmentActivity activity = requireActivity();
        activity.resultFragment = this;
        activity.startActivityForResult(intent, requestCode);
    }

    /** getActivity */
    public final FragmentActivity t() {
        return manager == null ? null : manager.mHost.activity;
    }

    /** requireActivity */
    public final FragmentActivity g0() {
        return requireActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = t();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    /** getResources */
    public final Resources x() {
        return requireContext().getResources();
    }

    /** getLayoutInflater */
    public LayoutInflater u() {
        return LayoutInflater.from(requireContext());
    }

    /** requireView */
    public final View i0() {
        if (Y == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return Y;
    }

    public final Resources getResources() {
        return x();
    }

    public final View requireView() {
        return i0();
    }

    public final Bundle getArguments() {
        return m;
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        return A();
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().permissionRequester = this;
        requireActivity().requestPermissions(permissions, requestCode);
    }

    public final boolean shouldShowRequestPermissionRationale(String permission) {
        return requireActivity().shouldShowRequestPermissionRationale(permission);
    }

    /** getParentFragmentManager */
    public final FragmentManager s() {
        return getParentFragmentManager();
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            if (manager == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            childManager = new FragmentManager(manager.mHost, this);
            childManager.moveTo(state);
        }
        return childManager;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner A() {
        if (viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewOwner;
    }

    /** Puts the new view where it shows: in its container. */
    void attachView(View view) {
        if (container != null) container.addView(view);
    }

    void moveTo(Lifecycle.State target) {
        while (state.compareTo(target) < 0) {
            switch (state) {
                case INITIALIZED: create(); break;
                case CREATED: start(); break;
                default: resume(); break;
            }
        }
        while (state.compareTo(target) > 0 && state != Lifecycle.State.INITIALIZED) {
            switch (state) {
                case RESUMED: pause(); break;
                case STARTED: stop(); break;
                default: destroy(); break;
            }
        }
    }

    /** Tells the manager's lifecycle notices (the fragment's steps are told to its manager, and on to the parent's). */
    void create() {
        // Only the notices run here: no onAttach, onCreate or onActivityCreated callback is
        // called, unlike AndroidX.
        app.util.TypeDispatcher notices = manager.mLifecycleCallbacksDispatcher;
        notices.notifyPreAttached(false);
        notices.notifyAttached(false);
        notices.notifyPreCreated(false);
        notices.notifyCreated(false);
        if (containerId != 0) container = manager.container(containerId);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        viewOwner = new ViewOwner();
        // Saved state is always null here, whereas AndroidX passes the state saved before a
        // re-creation.
        View view = onCreateView(u(), container, null);
        if (view == null) {
            viewOwner = null;
        } else {
            Y = view;
            attachView(view);
            onViewCreated(view, null);
            notices.notifyViewCreated(false);
            viewOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        notices.notifyActivityCreated(false);
        state = Lifecycle.State.CREATED;
        if (childManager != null) childManager.moveTo(state);
    }

    /**
     * No onStart callback runs here, unlike AndroidX, which calls onStart and checks that super
     * was called.
     */
    void start() {
        state = Lifecycle.State.STARTED;
        setState(Lifecycle.State.STARTED);
        manager.mLifecycleCallbacksDispatcher.notifyStarted(false);
    }

    /**
     * No onResume callback runs here, unlike AndroidX, which calls it.
     */
    void resume() {
        state = Lifecycle.State.RESUMED;
        setState(Lifecycle.State.RESUMED);
        manager.mLifecycleCallbacksDispatcher.notifyResumed(false);
    }

    void pause() {
        if (childManager != null) childManager.moveTo(Lifecycle.State.STARTED);
        setState(Lifecycle.State.STARTED);
        W = false;
        U();
        called("onPause");
        manager.mLifecycleCallbacksDispatcher.notifyPaused(false);
        state = Lifecycle.State.STARTED;
    }

    /**
     * No onStop callback runs here, unlike AndroidX, which calls it and checks the super call.
     */
    void stop() {
        if (childManager != null) childManager.moveTo(Lifecycle.State.CREATED);
        setState(Lifecycle.State.CREATED);
        manager.mLifecycleCallbacksDispatcher.notifyStopped(false);
        state = Lifecycle.State.CREATED;
    }

    void destroy() {
        if (childManager != null) childManager.moveTo(Lifecycle.State.DESTROYED);
        if (Y != null) {
            W = false;
            P();
            called("onDestroyView");
            viewOwner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            manager.mLifecycleCallbacksDispatcher.notifyViewDestroyed(false);
            if (Y.getParent() instanceof ViewGroup) ((ViewGroup) Y.getParent()).removeView(Y);
            Y = null;
            viewOwner = null;
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        W = false;
        O();
        called("onDestroy");
        manager.mLifecycleCallbacksDispatcher.notifyDestroyed(false);
        // notifyDetached comes without an onDetach callback, which AndroidX calls after onDestroy.
        manager.mLifecycleCallbacksDispatcher.notifyDetached(false);
        state = Lifecycle.State.INITIALIZED;
        childManager = null;
    }

    private void setState(Lifecycle.State to) {
        lifecycle.setCurrentState(to);
        if (viewOwner != null) viewOwner.lifecycle.setCurrentState(to);
        if (childManager != null) childManager.moveTo(to);
    }

    private void called(String what) {
        // AndroidX throws SuperNotCalledException for a skipped super call; this stub throws
        // IllegalStateException with the same message.
        if (!W) throw new IllegalStateException("Fragment " + this + " did not call through to super." + what + "()");
    }

    /** The lifecycle of the fragment's view, from onCreateView to onDestroyView. */
    private final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return lifecycle;
        }
    }
}
