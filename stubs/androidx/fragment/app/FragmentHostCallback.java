// Stand-in for AndroidX FragmentHostCallback: the activity that hosts a fragment manager.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context mContext;
    final FragmentActivity activity;

    FragmentHostCallback(FragmentActivity activity) {
        this.mContext = activity;
        this.activity = activity;
    }
}
