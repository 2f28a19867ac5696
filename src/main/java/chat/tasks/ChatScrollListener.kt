/*
 * Reconciles shared ChatFragment state on each scroll of the chat list. With no messages it clears
 * pending actions and re-anchors the list, and it detaches a one-shot global layout listener. It
 * hides the zoom container once a pending scroll target is reached, toggles the empty state, and
 * asks for older transcript messages near the end of the list. Each step reads and clears flags
 * kept on the fragment, so the fragment must set pendingReset, layoutPending,
 * pendingScrollPosition and fetchInProgress before the next scroll event for them to take effect.
 */
package chat.tasks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.utils.LiveChatUtil
import transcript.SyncDirection
import chat.views.ViewVisibilityUtils
import util.NumberUtils

class ChatScrollListener(
    val chatFragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Last value of layoutManager b1() (null taken as 0), refreshed together with itemCount on
     * every scroll once messages have arrived after the first API call.
     */
    var lastVisiblePosition: Int = 0
    var itemCount: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val messages = chatFragment.messageCount()
        // With zero messages the pending actions are cleared on every scroll, but the anchor reset
        // runs once per pendingReset because the flag is cleared right after it.
        if (messages == 0) {
            (chatFragment.actionHolder.value as ActionHolder).actions().clear()
            if (chatFragment.pendingReset) {
                chatFragment.resetAnchor(recyclerView)
                chatFragment.pendingReset = false
            }
        }
        // Both flags must be set; clearing them after the removal means
        // removeOnGlobalLayoutListener runs at most once per attach.
        if (chatFragment.layoutListenerAttached && chatFragment.layoutPending) {
            chatFragment.chatViewHolder.editText.viewTreeObserver.removeOnGlobalLayoutListener(chatFragment.globalLayoutListener)
            chatFragment.layoutPending = false
            chatFragment.layoutListenerAttached = false
        }
        if (chatFragment.pendingScrollPosition != null) {
            // A -1 from a1() is treated like null so that b1() is used instead, with -1 or null
            // from b1() becoming 0; for example a1() = -1 and b1() = 12 give finalPos 12, and both
            // -1 give 0.
            var firstPos = chatFragment.layoutManager?.a1()
            if (firstPos == -1) {
                firstPos = null
            }
            val finalPos = firstPos ?: run {
                val visible = chatFragment.layoutManager?.b1()
                NumberUtils.orZero(if (visible == -1) null else visible)
            }
            LiveChatUtil.log(
                "${chatFragment.pendingScrollPosition} " +
                    "${chatFragment.layoutManager?.a1()} " +
                    "${chatFragment.layoutManager?.W0()} " +
                    "${chatFragment.layoutManager?.b1()} " +
                    "${chatFragment.layoutManager?.Z0()} final: $finalPos $messages"
            )
            val start = NumberUtils.orZero(chatFragment.layoutManager?.Z0())
            val end = NumberUtils.orZero(chatFragment.layoutManager?.b1())
            // Runs from Z0() to b1(), each null taken as 0; if start is greater than end the range
            // is empty, and only the finalPos match below can clear the target.
            val visibleRange = start..end
            val pending = chatFragment.pendingScrollPosition
            // The target is cleared and the zoom container hidden when it lies in the visible
            // range or equals finalPos; otherwise it stays set and is checked again on the next
            // scroll, e.g. pending 5 with range 3..8 clears, pending 20 with range 3..8 and
            // finalPos 3 does not.
            if (pending != null && pending in visibleRange) {
                ViewVisibilityUtils.hide(chatFragment.zoomContainer.value as ConstraintLayout)
                chatFragment.pendingScrollPosition = null
            } else {
                if (chatFragment.pendingScrollPosition == finalPos) {
                    ViewVisibilityUtils.hide(chatFragment.zoomContainer.value as ConstraintLayout)
                    chatFragment.pendingScrollPosition = null
                }
            }
        }
        // The empty state is shown whenever the adapter has no items or the count is 0. It is
        // hidden only on the transition, so hide isn't repeated on every scroll.
        if (NumberUtils.isGreaterThan(chatFragment.adapter?.items?.size, 0) && messages > 0) {
            if (chatFragment.emptyStateShown) {
                chatFragment.emptyStateShown = false
                chatFragment.chatViewHolder.emptyStateView.hide(true)
            }
        } else {
            chatFragment.emptyStateShown = true
            chatFragment.chatViewHolder.emptyStateView.show(true)
        }

        // No transcript request is made until messages have been received after the first API
        // call.
        if (chatFragment.chatViewModel().isMessagesReceivedAfterFirstApi()) {
            itemCount = NumberUtils.orZero(chatFragment.layoutManager?.Q())
            chatFragment.layoutManager?.G()
            lastVisiblePosition = NumberUtils.orZero(chatFragment.layoutManager?.b1())
            val firstMessages = chatFragment.chatViewModel().messagesStateFlow.value as List<Message>?
            val message = firstMessages?.sortedWith(compareBy { it.serverTime })?.firstOrNull()
            val allReceivedFromTop = (chatFragment.chatViewModel().messagesSyncDataStateFlow.value as MessageSyncData).isAllMessagesReceivedFromTop
            // Request older transcript messages once the end of the loaded list is reached
            if (!allReceivedFromTop && (chatFragment.salesIQChat?.visitorid != null ||
                    chatFragment.salesIQChat?.status == 7) &&
                (lastVisiblePosition == itemCount - 1 || lastVisiblePosition == itemCount - 10) &&
                ((message?.serverTime != null &&
                    (message.sequenceId ?: -1L).let { it == -1L || it > 1L }) ||
                    !chatFragment.fetchInProgress)) {
                // chid is force-unwrapped, so salesIQChat and its chid must both be non-null
                // whenever the condition above passes, or this throws.
                chatFragment.chatViewModel().syncMessagesTranscript(
                    chatFragment.salesIQChat?.convID,
                    chatFragment.salesIQChat?.visitorid,
                    chatFragment.salesIQChat!!.chid!!,
                    chatFragment.salesIQChat?.rchatid,
                    serverTime = message?.serverTime,
                    chatMessageSyncMode = chatFragment.salesIQChat?.status == 7,
                    direction = SyncDirection.Top,
                    showLoader = !chatFragment.fetchInProgress
                )
                // After the first request, later ones from this listener pass showLoader = false.
                chatFragment.fetchInProgress = true
            }
        }
        // Recomputed from messageCount() at the end, not taken from the count read at the top of
        // the method.
        chatFragment.hasNoMessages = chatFragment.messageCount() == 0
    }
}
