/*
 * Groups five small callbacks behind one two-argument function, chosen by kind, with state holding
 * the object each acts on. Kind 0 draws a chat fragment's unread count as text and is the content
 * DispatchFunction kind 0 puts in its overlay; kind 1 finishes a pre-chat wait, kind 2 passes on a
 * failure code and message, kind 3 is one fold step over coroutine context elements, and the
 * remaining kinds add a received message to a widget. Only kind 3 returns its own value; every
 * other kind ends by returning Unit.
 */
package app.chat.ui

import H0.m_2
import J.P_2
import L.o_2
import prechat.ChatFormPresenter
import androidx.compose.ui.text.font.Font
import androidx.fragment.app.p_2
import chat.tasks.ChatFragment
import com.apps.project5.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import e0.n_2
import ff.k0_2
import ff.l_2
import kf.w_2
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import lf.q_2
import widgets.MessagesWidget
import widgets.ListWidget
import wc.i

class ResultFunction(val kind: Int, val state: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = state as ChatFragment
                val composer = p1 as o_2
                val changed = p2 as Int
                // This is the same low-two-bit test as in DispatchFunction kind 0.
                val unchanged = composer.L(changed and 1, (changed and 3) != 2)
                if (!unchanged) {
                    composer.O()
                } else {
                    // unreadCount is read as any Number and converted, so a count of 7 is drawn as
                    // the text "7"; a null value fails the cast.
                    val count = (fragment.unreadCount.value as Number).toInt()
                    val text = count.toString()
                    val textSize = i.z(16)
                    val textColor = n_2.c

                    val fonts = arrayOf(Font(R.drawable.bg_message_bubble_mine_container))

                    val fontFamily = m_2(listOf(*fonts))
                    P_2.b(text, null, textColor, textSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1576320, 130994)
                }
            }
            1 -> {
                val presenter = state as ChatFormPresenter
                val waiting = p1 as Boolean
                val chat = p2 as SalesIQChat?
                if (presenter.isActive()) {
                    // true opens the chat passed in, which may be null; false clears
                    // waitingForChat before finishWaiting runs.
                    if (waiting) {
                        presenter.openChat(chat)
                    } else {
                        presenter.waitingForChat = false
                        presenter.finishWaiting()
                    }
                }
            }
            2 -> {
                val listener = state as androidx.fragment.app.p_2
                val code = p1 as Int?
                val msg = p2 as String?
                listener.onFailure(code, msg)
            }
            3 -> {
                // One fold step: count is the running total and the value returned is the count
                // for the next element. Each element equal to the one under the same key in
                // collector.g adds 1, and a mismatch returns Int.MIN_VALUE; e.g. two matches then
                // a mismatch yield 1, 2, then Int.MIN_VALUE.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val collector = state as w_2
                val key = element.key
                val collectElement = collector.g.o(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walk up through scoped coroutines until the emitting job's real parent is found
                    var parent: Job? = element as Job
                    // The walk stops when parent is null, is collectJob itself, or is not a q_2;
                    // otherwise it moves to the parent of the l_2 held for it in k0_2.d, and a
                    // missing entry ends it with null.
                    while (true) {
                        if (parent == null) break
                        if (parent === collectJob || parent !is q_2) break
                        val handle = k0_2.d.get(parent) as l_2?
                        if (handle != null) {
                            parent = handle.getParent()
                            continue
                        }
                        parent = null
                    }
                    // The walk must end exactly on collectJob; if both are null the check passes,
                    // and any other outcome throws with the message built below.
                    if (parent !== collectJob) {
                        val sb = StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ")
                        sb.append(parent)
                        sb.append(", expected child of ")
                        sb.append(collectJob)
                        sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        val message = sb.toString()
                        throw IllegalStateException(message)
                    }
                    // A Job element adds to the count only when collector.g has a job of its own.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            4 -> {
                val widget = state as MessagesWidget
                val isResponse = p1 as Boolean
                val message = p2 as Message?
                widget.pendingMessage = message
                if (isResponse) {
                    widget.addMessage(widget.anchorPosition, message)
                }
            }
            else -> {
                // Unlike kind 4, no pending message is stored; only responses are added, at
                // listPosition.
                val widget = state as ListWidget
                val isResponse = p1 as Boolean
                val message = p2 as Message?
                if (isResponse) {
                    widget.addMessage(widget.listPosition, message)
                }
            }
        }
        return Unit
    }
}
