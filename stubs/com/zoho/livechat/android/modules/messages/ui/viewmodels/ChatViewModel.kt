// Stand-in for Zoho SalesIQ's chat view model: the chat store it reads, the calls it starts and the messages it
// shows.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.messages.MessagesRepository
import app.resume.Resumable
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModel(application: Application, private val repository: MessagesRepository) : AndroidViewModel(application) {
    val getMessagesUseCase = GetMessages(repository)
    val initiateCallUseCase = InitiateCall()
    val messagesStateFlow = MutableStateFlow<Any?>(null)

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
