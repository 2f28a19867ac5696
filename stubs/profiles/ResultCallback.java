// Stand-in for androidx.profileinstaller's DiagnosticsCallback (renamed).
package profiles;

public interface ResultCallback {
    void onResult(int code, Object data);
}
