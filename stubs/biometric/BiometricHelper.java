// Stand-in for AndroidX Biometric's BiometricManager injector (renamed): holds the context it asks.
package biometric;

import android.app.Activity;

public final class BiometricHelper {
    public final Activity activity;

    public BiometricHelper(Activity activity) {
        this.activity = activity;
    }
}
