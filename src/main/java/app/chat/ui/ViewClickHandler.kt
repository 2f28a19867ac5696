/*
 * Handles clicks on two controls of a ChatFragment, chosen by kind. Kind 0 flips the fragment's
 * isMuted flag, mutes or unmutes the page's first video through JavaScript run in its web view,
 * and updates the label to match; any other kind gives haptic feedback, schedules a follow-up
 * action on the clicked view, and clears the shared tap count shown through the binding.
 */
package app.chat.ui

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import app.dispatch2.ViewDelayedAction

class ViewClickHandler(val owner: ChatFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Toggles the mute state of the video shown in the web view
            0 -> {
                val fragment = owner
                fragment.isMuted = !fragment.isMuted
                val muted = fragment.isMuted
                // The label names the action now available, so it shows the unmute text while
                // muted. The script changes only the first video element and does nothing if the
                // page has none.
                if (muted) {
                    fragment.binding.webView.evaluateJavascript("""
                (function() {
                    let video = document.querySelector('video');
                    if (video) { video.muted = true; }
                })();
            """.trimIndent(), null)
                    fragment.binding.muteControl.muteLabel.setText(R.string.livechat_remoteview_unmute)
                } else {
                    fragment.binding.webView.evaluateJavascript("""
                (function() {
                    let video = document.querySelector('video');
                    if (video) { video.muted = false; }
                })();
            """.trimIndent(), null)
                    fragment.binding.muteControl.muteLabel.setText(R.string.livechat_remoteview_mute)
                }
            }
            // Resets the tap counter
            else -> {
                val fragment = owner
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                // A new Handler on the main looper runs ViewDelayedAction(view, 1) 70 ms later,
                // while the click handler returns at once.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ViewDelayedAction(view, 1), 70L)
                // tapCount is read and written through the ChatFragment class rather than this
                // instance, so the reset is shared by every fragment; the binding then shows "0".
                ChatFragment.tapCount = 0
                fragment.binding.setTapCount(ChatFragment.tapCount.toString())
            }
        }
    }
}
