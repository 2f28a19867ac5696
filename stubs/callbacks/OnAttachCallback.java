// Stand-in for AndroidX SavedState's onAttach lambda (renamed Function0).
package callbacks;

public interface OnAttachCallback {
    void invoke();
}
