// Stand-in for AndroidX BiometricManager (obfuscated): g() is canAuthenticate(), answered by the framework's BiometricManager.
package V0;

import android.hardware.biometrics.BiometricManager;

import biometric.BiometricHelper;

public final class c_2 {
    private final BiometricHelper helper;

    public c_2(BiometricHelper helper) {
        this.helper = helper;
    }

    @SuppressWarnings("deprecation")
    public int g() {
        BiometricManager manager = helper.activity.getSystemService(BiometricManager.class);
        return manager == null ? 12 : manager.canAuthenticate();
    }
}
