package session

import android.app.Activity
import android.widget.Toast

/** What happens when the stored user is missing: the session is over. */
object SessionUtils {
    @JvmStatic
    fun onUserDataMissing(activity: Activity) {
        Toast.makeText(activity, "Session expired, please log in again.", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
