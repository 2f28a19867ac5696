// Stand-in for Zoho SalesIQ's chat host activity: a fragment-hosting activity.
package activity;

import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity {
}
