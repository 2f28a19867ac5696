// Stand-in for Zoho SalesIQ's chat view model: the message being edited and the transcript requests it is given.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import transcript.TranscriptDirection

class ChatViewModel {
    private val currentEditMessage = MutableStateFlow<Message?>(null)
    private val originalMessageContent = MutableStateFlow<String?>(null)
    val transcriptRequests = ArrayList<List<Any?>>()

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
}
