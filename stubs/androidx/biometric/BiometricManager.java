// Stand-in for AndroidX BiometricManager: canAuthenticate() is answered by the framework's BiometricManager.
package androidx.biometric;

import biometric.BiometricHelper;

public final class BiometricManager {
    private final BiometricHelper injector;

    public BiometricManager(BiometricHelper injector) {
        this.injector = injector;
    }

    /**
     * This always asks the framework, whereas AndroidX uses fingerprint checks below API 29.
     */
    @SuppressWarnings("deprecation")
    public int canAuthenticate() {
        android.hardware.biometrics.BiometricManager manager =
                injector.activity.getSystemService(android.hardware.biometrics.BiometricManager.class);
        return manager == null ? android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate();
    }
}
