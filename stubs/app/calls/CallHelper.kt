// Stand-in for Zoho SalesIQ's call helper: a call needs the microphone permission; actions run on an activity.
package app.calls

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.gestures.FabRunnable
import app.resume.Resumable
import app.uiresult.UiResult
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError

object CallHelper {
    fun prepareCall(context: Context, chat: SalesIQChat, video: Boolean, call: Resumable): Any? =
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            UiResult(null, null)
        } else {
            UiResult(null, SalesIQError.d)
        }

    fun runWithActivity(activity: Activity?, action: FabRunnable, call: Resumable): Any? {
        if (activity != null) action.run(activity)
        return Unit
    }
}
