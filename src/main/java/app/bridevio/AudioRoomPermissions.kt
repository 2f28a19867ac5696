package app.bridevio

import android.Manifest
import android.content.pm.PackageManager
import java.lang.ref.WeakReference

/** The audio room's microphone permission: the client starts at once if granted, else after the grant (request code 5). */
object AudioRoomPermissions {
    val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    class PendingRequest(val fragmentRef: WeakReference<BrideVioFragment>, val apiKey: String, val token: String)

    var pendingRequest: PendingRequest? = null

    fun initVideoClientWithPermissionCheck(fragment: BrideVioFragment, apiKey: String, token: String) {
        if (requiredPermissions.all { fragment.requireContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            fragment.initVideoClient(apiKey, token)
        } else {
            // The room's request still open is asked once; its answer starts the client of the newest token.
            val asked = pendingRequest?.fragmentRef?.get() === fragment
            pendingRequest = PendingRequest(WeakReference(fragment), apiKey, token)
            if (!asked) fragment.requestPermissions(requiredPermissions, 5)
        }
    }
}
