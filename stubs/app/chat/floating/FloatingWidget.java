// Stand-in for Zoho SalesIQ's floating chat widget: the activity it floats over.
package app.chat.floating;

import android.app.Activity;

public final class FloatingWidget {
    public static Activity currentActivity;
}
