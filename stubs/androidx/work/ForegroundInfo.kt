// Stand-in for WorkManager's ForegroundInfo: the notification a foreground worker shows.
package androidx.work

import android.app.Notification

class ForegroundInfo(val notificationId: Int, val notification: Notification)
