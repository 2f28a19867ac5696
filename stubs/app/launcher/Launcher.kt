// Stand-ins for Zoho SalesIQ's launcher settings and manager: the launcher buttons shown, hidden on reset.
package app.launcher

import android.view.View

class LauncherConfig(val visible: Boolean)

class LauncherManager {
    companion object {
        val shown = ArrayList<View>()

        fun reset() {
            for (view in shown) view.visibility = View.GONE
            shown.clear()
        }
    }
}
