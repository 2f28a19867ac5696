// Stand-in for AndroidX ProfileInstallReceiver: there are no ART profiles to install under this host, so a
// request does nothing beyond the result code its handler sets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
