// Stand-in for AndroidX biometric FingerprintDialogFragment (obfuscated): its handler (G0), the runnable that
// clears the shown error (H0) and the error text view (M0).
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.l_2;

public class C_2 extends l_2 {
    public final Handler G0 = new Handler(Looper.getMainLooper());
    public TextView M0;
    public final Runnable H0 = () -> {
        if (M0 != null) M0.setText(null);
    };
}
