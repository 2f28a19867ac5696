// Stand-in for PermissionsDispatcher's PermissionUtils (renamed): whether all grants came through, whether to show a rationale.
package permissions;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

public final class PermissionChecks {
    public static boolean allGranted(int... grantResults) {
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static boolean shouldShowRationale(Fragment fragment, String... permissions) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }
}
