// Stand-in for Zoho SalesIQ's merged launcher runnable: kind 2 puts the launcher button on the activity.
package app.gestures

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.fab.FabHolder
import app.launcher.LauncherConfig
import app.launcher.LauncherManager
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB

class FabRunnable(kind: Int, private val config: LauncherConfig, holder: FabHolder, private val fab: MobilistenToggleFAB, launcher: LauncherManager) {
    fun run(activity: Activity) {
        if (fab.parent == null) activity.findViewById<ViewGroup>(android.R.id.content).addView(fab, 120, 120)
        fab.visibility = if (config.visible) View.VISIBLE else View.GONE
        LauncherManager.shown += fab
    }
}
