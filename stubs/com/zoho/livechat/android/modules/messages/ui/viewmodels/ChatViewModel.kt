// Stand-in for Zoho SalesIQ's chat view model: the chat store it reads, the calls it starts, the messages it
// shows with their sync state, kept from what the chat service (server.ChatServer) answers, the message being
// edited and the transcript requests it is given.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.messages.MessagesRepository
import app.resume.Resumable
import com.google.gson.Gson
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageExtras
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import server.ChatServer
import transcript.SyncDirection
import transcript.TranscriptDirection

class ChatViewModel(application: Application?, private val repository: MessagesRepository?, private val onMessages: Runnable = Runnable {}) :
    AndroidViewModel(application) {
    constructor(onMessages: Runnable) : this(null, null, onMessages)
    constructor() : this(Application(), MessagesRepository())

    val getMessagesUseCase = GetMessages(repository)
    val initiateCallUseCase = InitiateCall()
    @JvmField val messagesStateFlow = MutableStateFlow<Any?>(null)
    @JvmField val messagesSyncDataStateFlow = MutableStateFlow(MessageSyncData())
    @JvmField val currentEditMessage = MutableStateFlow<Message?>(null)
    private val originalMessageContent = MutableStateFlow<String?>(null)
    private var received = false
    val transcriptRequests = ArrayList<List<Any?>>()

    fun getCurrentEditMessage(): StateFlow<Message?> = currentEditMessage

    fun getOriginalMessageContent(): StateFlow<String?> = originalMessageContent

    fun editMessage(message: Message) {
        originalMessageContent.value = message.content
        currentEditMessage.value = message
    }

    val messageExtras = HashMap<String, MessageExtras?>()

    fun updateMessageExtras(id: String, extras: MessageExtras?) {
        messageExtras[id] = extras
    }

    fun resetMessageActionState() {
        currentEditMessage.value = null
        originalMessageContent.value = null
    }

    fun syncMessagesTranscript(convId: String?, visitorId: String?, chid: String, rchatid: String?, fromTime: Long?, toTime: Long?, limit: Int?, ended: Boolean, refresh: Boolean, direction: TranscriptDirection, callback: Any?) {
        transcriptRequests.add(listOf(convId, visitorId, chid, rchatid, fromTime, ended, direction))
    }

    fun sendPreChatFormQuestion(chat: SalesIQChat, message: Message, extra: Any?, fromForm: Boolean, onSent: (Any?) -> Any?, call: Resumable): Any? {
        repository!!.add(chat.chid, message)
        onSent(message)
        return Unit
    }

    class GetMessages(val repository: Any?)

    class InitiateCall {
        val started = ArrayList<String>()

        fun start(visitorId: String, attenderName: String?, call: Resumable): Any? {
            started += visitorId
            return Unit
        }
    }

    fun isMessagesReceivedAfterFirstApi() = received

    /** The shown messages, oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun messages(): List<Message> = messagesStateFlow.value as List<Message>? ?: emptyList()

    /** The open chat: the service's conversation with this id, else its first. */
    @JvmOverloads
    fun chat(chid: String? = null): SalesIQChat =
        Gson().fromJson(ChatServer.get().conversations.firstOrNull { it.asJsonObject["chid"].asString == chid } ?: ChatServer.get().chat, SalesIQChat::class.java)

    /** Asks the service for the page before serverTime (the latest page when null) and puts it before the shown messages. */
    fun syncMessagesTranscript(convId: String?, visitorId: String?, chid: String, rchatid: String?, serverTime: Long? = null,
                               chatMessageSyncMode: Boolean = false, direction: SyncDirection = SyncDirection.Top, showLoader: Boolean = false) {
        val page = ChatServer.get().transcript(chid, serverTime).map { Gson().fromJson(it, Message::class.java) }
        received = true
        messagesSyncDataStateFlow.value = MessageSyncData(page.size < ChatServer.PAGE)
        messagesStateFlow.value = page + messages()
        onMessages.run()
    }

    /** Sends the visitor's text (a widget's answer with its input type and value) and shows the service's answer. */
    fun sendMessage(chat: SalesIQChat, text: String, inputType: String?, value: String?) {
        val sent = Gson().fromJson(ChatServer.get().send(chat.chid, text, inputType, value), Message::class.java)
        messagesStateFlow.value = messages() + sent
        onMessages.run()
    }

    /** Takes in what the service holds for the chat after the shown messages (those sent past this view model). */
    fun syncNewMessages(chid: String) {
        val last = messages().lastOrNull()?.serverTime ?: 0L
        messagesStateFlow.value = messages() + ChatServer.get().transcript(chid, null).filter { it["serverTime"].asLong > last }.map { Gson().fromJson(it, Message::class.java) }
    }

    /** Whether the chat is being opened with the service; and the conversation the start-chat callback was last told of. */
    var chatOpening = true
    var startedChatId: String? = null

    fun setChatOpeningApiInProgress(inProgress: Boolean) {
        chatOpening = inProgress
    }

    fun invokeStartChatCallbackAsync(id: String) {
        startedChatId = id
    }
}
