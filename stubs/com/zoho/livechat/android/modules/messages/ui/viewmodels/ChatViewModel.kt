// Stand-in for Zoho SalesIQ's chat view model: the chat store it reads, the calls it starts, the messages it
// shows, the message being edited and the transcript requests it is given.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.messages.MessagesRepository
import app.resume.Resumable
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import transcript.TranscriptDirection

class ChatViewModel(application: Application, private val repository: MessagesRepository) : AndroidViewModel(application) {
    val getMessagesUseCase = GetMessages(repository)
    val initiateCallUseCase = InitiateCall()
    val messagesStateFlow = MutableStateFlow<Any?>(null)
    private val currentEditMessage = MutableStateFlow<Message?>(null)
    private val originalMessageContent = MutableStateFlow<String?>(null)
    val transcriptRequests = ArrayList<List<Any?>>()

    constructor() : this(Application(), MessagesRepository())

    fun getCurrentEditMessage(): StateFlow<Message?> = currentEditMessage

    fun getOriginalMessageContent(): StateFlow<String?> = originalMessageContent

    fun editMessage(message: Message) {
        originalMessageContent.value = message.content
        currentEditMessage.value = message
    }

    fun resetMessageActionState() {
        currentEditMessage.value = null
        originalMessageContent.value = null
    }

    fun syncMessagesTranscript(convId: String?, visitorId: String?, chid: String, rchatid: String?, fromTime: Long?, toTime: Long?, limit: Int?, ended: Boolean, refresh: Boolean, direction: TranscriptDirection, callback: Any?) {
        transcriptRequests.add(listOf(convId, visitorId, chid, rchatid, fromTime, ended, direction))
    }

    fun sendPreChatFormQuestion(chat: SalesIQChat, message: Message, extra: Any?, fromForm: Boolean, onSent: (Any?) -> Any?, call: Resumable): Any? {
        repository.add(chat.chid, message)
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
}
