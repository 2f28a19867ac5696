// Stand-in for Compose's scroll capture callback (renamed): a capture takes the part of the asked box inside the
// scroll area's viewport.
package app.scrollcapture

import android.view.ScrollCaptureSession
import app.geometry.IntBox
import app.resume.Resumable

class ScrollCaptureHelper(val viewport: IntBox) {
    companion object {
        fun captureScroll(helper: ScrollCaptureHelper, session: ScrollCaptureSession, box: IntBox, call: Resumable): Any? {
            val area = helper.viewport
            return IntBox(maxOf(box.left, area.left), maxOf(box.top, area.top), minOf(box.right, area.right), minOf(box.bottom, area.bottom))
        }
    }
}
