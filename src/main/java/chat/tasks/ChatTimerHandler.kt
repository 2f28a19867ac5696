/*
 * Runs periodic main-thread work for ChatFragment by reposting delayed messages, with a different
 * job for each mode. The draft mode compares the trimmed composer text against the last synced
 * text and the chat's stored draft, and starts a DraftUpdateThread only when both differ. The
 * timer mode updates the recording label every 100 ms and ends recording with a synthetic
 * ACTION_UP on the record button once the tick count reaches elapsedLimit. Their state
 * (lastSyncedDraft, elapsedBase, startTime, timerRunning) lives on the fragment.
 */
package chat.tasks

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.MotionEvent
import com.zoho.livechat.android.utils.LiveChatUtil
import drafts.DraftUpdateThread
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A main-looper handler whose behaviour depends on kind. 0 forwards to the fragment, 1 polls
 * the draft every 3000 ms, and any other value drives the recording timer.
 */
class ChatTimerHandler(
    val kind: Int,
    val chatFragment: ChatFragment
) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                chatFragment.onHandlerMessage()
            }
            1 -> {
                val chat = chatFragment.salesIQChat
                if (chat == null) {
                    // Until a chat exists, polling keeps rescheduling every 3000 ms without
                    // reading the text.
                    sendEmptyMessageDelayed(0, 3000L)
                } else {
                    val currentText = chatFragment.chatViewHolder.editText.text.toString().trim()
                    // Nothing is sent while a message is being edited or when the text matches
                    // lastSyncedDraft or the trimmed stored draft; lastSyncedDraft changes only
                    // after a send, so unchanged text is sent once.
                    if (!chatFragment.lastSyncedDraft.equals(currentText)) {
                        if (chatFragment.chatViewModel().currentEditMessage.value == null) {
                            val draft = chatFragment.salesIQChat?.draft
                            val trimmedDraft = draft?.trim()
                            if (currentText != trimmedDraft) {
                                DraftUpdateThread(
                                    chatFragment.salesIQChat?.visitorid,
                                    currentText,
                                    LiveChatUtil.getSID(),
                                    chatFragment.salesIQChat?.chid
                                ).start()
                                chatFragment.lastSyncedDraft = currentText
                            }
                        }
                    }
                    sendEmptyMessageDelayed(0, 3000L)
                }
            }
            else -> {
                // elapsedBase counts 100 ms ticks, but the label shows wall-clock time since
                // startTime in UTC so no zone offset is added; 65,430 ms shows "1:05.430", because
                // SS sets a minimum of two millisecond digits and never truncates.
                if (chatFragment.elapsedBase <= chatFragment.elapsedLimit && chatFragment.timerRunning) {
                    val timeZone = TimeZone.getTimeZone("UTC")
                    val format = SimpleDateFormat("m:ss.SS", Locale.getDefault()).apply {
                        setTimeZone(timeZone)
                    }
                    val text = format.format(Date(System.currentTimeMillis() - chatFragment.startTime))
                    chatFragment.chatViewHolder.timerText.text = text
                    chatFragment.elapsedBase++
                    chatFragment.timerHandler?.sendEmptyMessageDelayed(0, 100L)
                }

                // Once the tick count reaches elapsedLimit, recording is ended as if the user
                // lifted a finger from the record button.
                if (chatFragment.elapsedBase >= chatFragment.elapsedLimit) {
                    try {
                        // The event is stamped at (0,0), lasting 100 ms from downTime; it is
                        // recycled after dispatch because MotionEvent.obtain takes instances from
                        // a shared pool.
                        val downTime = SystemClock.uptimeMillis()
                        val motionEvent = MotionEvent.obtain(
                            downTime,
                            SystemClock.uptimeMillis() + 100L,
                            MotionEvent.ACTION_UP,
                            0.0f,
                            0.0f,
                            0
                        )
                        chatFragment.chatViewHolder.recordButton.dispatchTouchEvent(motionEvent)
                        motionEvent.recycle()
                    } catch (e: Exception) {
                        LiveChatUtil.log(e)
                    }
                }
            }
        }
    }
}
