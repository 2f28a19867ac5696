// Stand-in for AndroidX ActivityResultCallback (renamed): the permission request's result.
package app.callbacks;

public interface DataCallback {
    void onPermissionResult(Object result);
}
