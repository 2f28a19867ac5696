// Stand-in for AndroidX biometric FingerprintDialogFragment: its handler, the runnable that clears the shown
// message (mResetDialogRunnable) and the help message view.
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class FingerprintDialogFragment extends DialogFragment {
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public TextView mHelpMessageView;
    public final Runnable mResetDialogRunnable = () -> {
        if (mHelpMessageView != null) mHelpMessageView.setText(null);
    };
}
