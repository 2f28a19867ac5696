// Stand-in for Zoho SalesIQ's application-context holder: the running application.
package common;

import android.app.ActivityThread;
import android.content.Context;

public final class AppContextProvider {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
