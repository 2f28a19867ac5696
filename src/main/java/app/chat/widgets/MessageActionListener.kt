/*
 * Turns a click on a message row into one of several chat actions, picked by the integer action
 * fixed at construction. Each branch reads the holder's current fields when the click happens, so
 * it acts on whatever message the holder has bound at that point. The holder's interactionListener
 * or responseListener is cast to ChatFragment, and a branch does nothing while the listener it
 * needs is null. Actions cover opening a message, sending a skip, jumping to a replied message
 * while saving the scroll position, scrolling to the bottom and showing message options.
 */
package app.chat.widgets

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.chat.core.AppContext
import app.chat.core.NetworkState
import app.chat.sync.ConversationSync
import chat.tasks.ChatFragment
import chat.tasks.MessageCache
import app.chat.tasks.MessageClickTask
import app.chat.tasks.MessageScrollData
import app.chat.utils.ViewUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch

class MessageActionListener : View.OnClickListener {
    /**
     * Values 0 to 4 each have their own branch; every other value shows the message options.
     */
    val action: Int
    val viewHolder: BaseMessageViewHolder

    constructor(viewHolder: BaseMessageViewHolder, action: Int) {
        this.viewHolder = viewHolder
        this.action = action
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val message = viewHolder.currentMessage
                if (message != null && viewHolder.interactionListener != null) {
                    val fragment = viewHolder.interactionListener as ChatFragment
                    // The click task runs in the fragment's lifecycleScope, so it is cancelled
                    // when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(
                        block = MessageClickTask(
                            message,
                            fragment,
                            null
                        )
                    )
                }
            }
            1 -> {
                // The flag makes sure that the skip is sent only once
                if (viewHolder.skipAllowed && viewHolder.responseListener != null) {
                    val fragment = viewHolder.responseListener as ChatFragment
                    // The flag is cleared only once connected, so an offline tap keeps the skip.
                    if (NetworkState.isConnected()) {
                        viewHolder.skipAllowed = false
                        if (fragment.chatViewHolder.messageEditText != null) {
                            LiveChatUtil.hideKeyboard(fragment.chatViewHolder.messageEditText)
                        }
                        // The draft and last message time are updated and synced before the input
                        // is cleared and a "-" skip message is sent.
                        fragment.currentChat?.draft = ""
                        fragment.currentChat?.lastmsgtime = AppContext.currentTime()
                        ConversationSync.syncConversation(fragment.currentChat)
                        fragment.chatViewHolder.messageEditText.setText("")
                        fragment.sendMessage(
                            "-",
                            Message.Action.Skip
                        )
                    } else {
                        // Offline taps only show a connectivity toast and send nothing.
                        Toast.makeText(
                            fragment.t(),
                            R.string.livechat_connectivity_error_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Unlike action 1, this skip response checks neither skipAllowed nor connectivity, so
            // repeated taps send repeated responses.
            2 -> if (viewHolder.responseListener != null) {
                (viewHolder.responseListener as ChatFragment).sendResponse(
                    "-",
                    Message.Action.Skip,
                    "-",
                    null
                )
            }
            3 -> {
                val message = viewHolder.currentMessage
                if (message != null && viewHolder.interactionListener != null) {
                    val fragment = viewHolder.interactionListener as ChatFragment
                    if (message.replyTo?.uniqueID != null) {
                        // The offset measures from the list's visible bottom (height minus bottom
                        // padding) to the message's bottom: height 1200, padding 100 and bottom
                        // 800 give 300.
                        val lastVisibleItemOffset =
                            fragment.chatViewHolder.messagesRecyclerView.height - fragment.chatViewHolder.messagesRecyclerView.paddingBottom
                        val msgLayoutView =
                            fragment.layoutManager?.B(fragment.getMessagesAdapter().getMessagePositionUID(
                                message.uniqueID
                            ))
                        // When the message view is not laid out, its bottom counts as 0, so the
                        // offset becomes the full visible height.
                        val messageBottom = ViewUtils.orZero(msgLayoutView?.bottom)
                        val verticalOffset = lastVisibleItemOffset - messageBottom
                        val messageCache = fragment.messageCache.value as MessageCache
                        val scrollData = MessageScrollData(
                            message,
                            verticalOffset
                        )
                        // Keeps at most three scroll positions
                        if (messageCache.scrollDataList.size >= 3) {
                            // The oldest entry sits at index 0, so a full list of three drops it
                            // before the new one is added and stays at three.
                            messageCache.scrollDataList.removeAt(0)
                        }
                        messageCache.scrollDataList.add(scrollData)
                        // Scrolling happens only after the position is saved, so the saved entry
                        // records where the reply was before the jump.
                        fragment.scrollToMessage(message.replyTo)
                    } else {
                        // A reply with no replied-to UID is only logged and does not scroll.
                        LiveChatUtil.log("Replied message UID must be non-null")
                    }
                }
            }
            4 -> if (viewHolder.interactionListener != null) {
                (viewHolder.interactionListener as ChatFragment).scrollToBottom()
            }
            else -> {
                if (viewHolder.interactionListener != null) {
                    val message = viewHolder.currentMessage
                    viewHolder.adapterPosition
                    val fragment = viewHolder.interactionListener as ChatFragment
                    fragment.showMessageOptions(message!!)
                }
            }
        }
    }
}
