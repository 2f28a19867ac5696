/*
 * Counts activity starts and stops to detect when the whole app enters the foreground or
 * background. Subclasses must implement onBackground and may override onForeground.
 */
package app.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks started activities and reports when the app moves to the foreground or background. */
abstract class ForegroundTracker: Application.ActivityLifecycleCallbacks {

    @JvmField
    var startedCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    final override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // Only the step from 0 to 1 reports foreground, so switching activities, where the new one
        // starts (count 2) before the old one stops (back to 1), fires nothing.
        startedCount++
        if (startedCount == 1) onForeground(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // A drop to 0 means no started activity remains.
        startedCount--
        if (startedCount == 0) onBackground(activity)
    }

    open fun onForeground(activity: Activity) {}

    abstract fun onBackground(activity: Activity)
}
