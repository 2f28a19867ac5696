// Stand-in for the action Room's CloseBarrier runs on close (the app's build placed the name in androidx.activity).
package androidx.activity;

public interface CloseAction {
}
