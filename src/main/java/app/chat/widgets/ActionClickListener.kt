/*
 * Turns a view click into one of four actions picked by the integer type fixed at construction,
 * with four untyped slots holding the objects that action needs. Type 0 toggles voice-note
 * playback and finalises the progress of any other file that is playing. Type 1 starts an
 * attachment download and switches the row to its downloading look. Type 2 records a card action
 * as pending unless the shared ActionCache already holds the same action for the message. Any
 * other type opens the chat from the launcher and hides the launcher button. The slot contents
 * must match the casts in onClick for the chosen type, or the click throws a ClassCastException.
 */
package app.chat.widgets

import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import app.chat.audio.AudioPlayer
import app.chat.audio.FileNameFormatter
import app.chat.audio.FileTransferTask
import app.chat.audio.ProgressCache
import app.chat.behaviour.LauncherBehaviour
import app.chat.callbacks.ActionCallback
import app.chat.databinding.LauncherBinding
import app.chat.download.FileDownloader
import app.chat.events.ActionType
import app.chat.floating.FloatingWidget
import app.chat.launcher.LauncherHiddenCallback
import app.chat.launcher.LauncherManager
import app.chat.launcher.LauncherView
import app.chat.transfer.DownloadProgressListener
import app.chat.usecases.DataSource
import app.chat.usecases.LauncherActionUseCase
import cache.ActionCache
import clientactions.ActionState
import com.zoho.livechat.android.R
import com.zoho.livechat.android.listeners.LoaderTimerListener
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import java.io.File
import java.util.Hashtable

class ActionClickListener : View.OnClickListener {
    /**
     * Values 0, 1 and 2 each have their own branch in onClick; every other value falls into the
     * launcher branch.
     */
    val type: Int
    /**
     * The meaning of target, data, message and extra depends on type: target is a
     * ChatMessageViewHolder for 0 and 1, a DisplayCardActionAdapter for 2, and a LauncherManager
     * otherwise.
     */
    val target: Any?
    val data: Any?
    val message: Any?
    val extra: Any?

    constructor(
        viewHolder: ChatMessageViewHolder,
        chatMessage: Message,
        transferCallback: DownloadProgressListener,
        salesIQChat: SalesIQChat
    ) {
        // This constructor always builds a download listener, placing its arguments where branch 1
        // casts them: the callback in data and the chat in extra.
        type = 1
        target = viewHolder
        data = transferCallback
        message = chatMessage
        extra = salesIQChat
    }

    /**
     * The caller must pass the four objects in the order the chosen branch casts them, for example
     * type 0 takes (holder, file name String, Message, audio File).
     */
    constructor(
        type: Int,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?
    ) {
        this.type = type
        target = o1
        data = o2
        message = o3
        extra = o4
    }

    companion object {
        /** Caches state as its message's pending action and starts its loader timer (the SDK's 30 seconds), which tells listener. */
        @JvmStatic
        fun startPending(state: ActionState, listener: LoaderTimerListener) {
            // Each call appends a new one-entry Hashtable keyed by message id and removes nothing,
            // so one message can end up in several entries; branch 2 scans all of them.
            ActionCache.entries.add(Hashtable(mapOf(state.messageId to state)))
            // The timer runs 30000 ms with 1000 ms ticks, and onTick reports whole seconds by
            // integer division (29500 ms gives 29); the running timer is stored on the state.
            state.timer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisLeft: Long) = listener.onTick((millisLeft / 1000).toInt())
                override fun onFinish() = listener.onFinish(state)
            }.start()
        }
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val viewHolder = target as ChatMessageViewHolder
                val fileName = data as String
                val chatMessage = message as Message
                val audioFile = extra as File
                val imageView: ImageView = viewHolder.playButton
                // Holds the name of the file AudioPlayer last played, or null when there is none.
                val currentFileName = AudioPlayer.currentFileName
                // Stops the progress of another file that is still playing
                if (currentFileName != null && currentFileName != fileName) {
                    // The cast is to a nullable type, so a file with no registered listener is
                    // skipped; otherwise its saved progress is pushed to the listener with the
                    // flag true and saved again under the same name.
                    val progressListener = ProgressCache.listeners[currentFileName] as AudioProgressListener?
                    if (progressListener != null) {
                        progressListener.updateProgress(ProgressCache.getProgress(currentFileName), true)
                        ProgressCache.saveProgress(ProgressCache.getProgress(currentFileName), currentFileName)
                    }
                }
                // A file that is already playing gets the play icon and a task started with -1;
                // any other file gets the pause icon and a task started with the seek bar's
                // current progress, so the icon always shows the next action.
                if (AudioPlayer.isPlaying(fileName)) {
                    imageView.setImageDrawable(
                        viewHolder.getPlayIcon(
                            viewHolder.isLeftMessage(),
                            chatMessage.hasComment
                        )
                    )
                    FileTransferTask(
                        fileName,
                        -1,
                        Uri.fromFile(audioFile),
                        chatMessage.id
                    ).start()
                } else {
                    imageView.setImageDrawable(
                        viewHolder.getPauseIcon(
                            viewHolder.isLeftMessage(),
                            chatMessage.hasComment
                        )
                    )
                    FileTransferTask(
                        fileName,
                        viewHolder.seekBar.progress,
                        Uri.fromFile(audioFile),
                        chatMessage.id
                    ).start()
                }
            }
            1 -> {
                val viewHolder = target as ChatMessageViewHolder
                val chatMessage = message as Message
                val transferCallback = data as DownloadProgressListener
                // The chat may be null here, and it is passed to bind unchanged.
                val salesIQChat = extra as SalesIQChat?
                FileDownloader.getInstance().download(
                    chatMessage.chatId,
                    chatMessage.id,
                    transferCallback,
                    FileNameFormatter.getFileName(
                        chatMessage.attachment.fileName,
                        LiveChatUtil.getLong(chatMessage.id)
                    ),
                    chatMessage.attachment.size
                )
                // Once the download has been requested, the size label gives way to the progress
                // view and the cancel control, and the icon is tinted white.
                viewHolder.downloadProgressView.visibility = View.VISIBLE
                viewHolder.downloadSizeView.visibility = View.GONE
                viewHolder.downloadIconView.setImageDrawable(
                    LiveChatUtil.changeDrawableColor(
                        viewHolder.getContext(),
                        R.drawable.livechat_ic_download_file,
                        Color.WHITE
                    )
                )
                viewHolder.cancelDownloadView.visibility = View.VISIBLE
                // Rebinding passes the same chat and message back through the holder's binding.
                viewHolder.bind(salesIQChat, chatMessage)
            }
            // Type 2 returns early only if a cached entry for the adapter's message id matches on
            // client action name, label and name. A null or empty cache, or no match, falls
            // through.
            2 -> {
                val displayCardActionAdapter = target as DisplayCardActionAdapter
                val clientActionName = data as String?
                val label = message as String?
                val name = extra as String?
                val cachedActionList = ActionCache.entries
                // Ignores the click when the same action is already cached for this message
                if (cachedActionList != null && cachedActionList.size > 0) {
                    // Each entry is cast to a nullable Hashtable and looked up by the adapter's
                    // message id, so null entries and entries for other messages are passed over.
                    var i = 0
                    while (i < cachedActionList.size) {
                        val cachedActions = cachedActionList.get(i) as Hashtable<Any, *>?
                        if (cachedActions != null) {
                            val cachedState = cachedActions[displayCardActionAdapter.message.id] as ActionState?
                            if (cachedState != null && cachedState.clientActionName == clientActionName && cachedState.label == label && cachedState.name == name) {
                                return
                            }
                        }
                        i++
                    }
                }
                // Otherwise the action is cached as pending, and its row shows progress until its
                // loader timer (the SDK's 30 seconds) tells the adapter, which marks it timed out.
                val id = displayCardActionAdapter.message.id
                // The element is chosen by the owner's elementIndex, and its id goes into the
                // cached state; the last three state fields start as null.
                val element = displayCardActionAdapter.card.elements[displayCardActionAdapter.owner.elementIndex]
                startPending(ActionState(id, element.id, name, label, clientActionName, null, null, null), displayCardActionAdapter)
                // The whole action list is refreshed after caching, so its rows are drawn again
                // with the new pending state in place.
                displayCardActionAdapter.owner.actionAdapter.notifyDataSetChanged()
            }
            else -> {
                val launcherManager = target as LauncherManager
                val fab = data as MobilistenToggleFAB
                val launcherView = message as LauncherView
                val binding = extra as LauncherBinding
                val activity = FloatingWidget.currentActivity
                val actionType = ActionType.Clicked
                // Runs the Clicked launcher action against cached data and preferences, and its
                // result decides the fifth argument of openChat.
                val actionResult =
                    (LauncherBehaviour.launcherActionUseCase.value as LauncherActionUseCase).execute(
                        actionType,
                        null,
                        DataSource.CacheAndPreferences
                    )
                // The fifth argument is true when the use case succeeded and returned data, or
                // failed while tracking is disabled, and it is forced true when
                // shouldWaitForWidgetInteractionTrigger holds; a success with null data and no
                // such wait gives false.
                LiveChatUtil.openChat(
                    activity, null, false, true,
                    (if (actionResult.isSuccess()) actionResult.getData() != null else !UTSUtil.isTrackingEnabled())
                            || UTSUtil.shouldWaitForWidgetInteractionTrigger(),
                    true, null,
                    ActionCallback(
                        27,
                        launcherView,
                        binding
                    ), null
                )
                // The button is hidden only after openChat has been called, and the callback gets
                // the same manager and binding.
                fab.hide(false, LauncherHiddenCallback(launcherManager, binding))
            }
        }
    }
}
