// Stand-in for Zoho SalesIQ's session state: whether the widget may show and the activity in front.
package app.session

import android.app.Activity

object SessionState {
    var embedAllowed = true
    var currentActivity: Activity? = null
}
