// Stand-in for AndroidX ActivityResultCallback: onActivityResult receives the result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
