// Stand-in for Play services' GoogleApiAvailabilityLight (renamed): the installed services version against the one a client needs.
package availability

import android.content.Context

open class AvailabilityChecker(private val installedVersion: Int) {
    /** 0 when the installed version is new enough, else 2 (an update is required). */
    open fun check(context: Context, minVersion: Int) = if (installedVersion >= minVersion) 0 else 2
}
