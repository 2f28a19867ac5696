// Stand-in for Zoho SalesIQ's chat view model: the shown messages and their sync state, kept from what the chat service (server.ChatServer) answers.
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.google.gson.Gson
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import kotlinx.coroutines.flow.MutableStateFlow
import server.ChatServer
import transcript.SyncDirection

class ChatViewModel(private val onMessages: Runnable) {
    @JvmField val messagesStateFlow = MutableStateFlow<List<Message>>(emptyList())
    @JvmField val messagesSyncDataStateFlow = MutableStateFlow(MessageSyncData())
    @JvmField val currentEditMessage = MutableStateFlow<Message?>(null)
    private var received = false

    fun isMessagesReceivedAfterFirstApi() = received

    /** The open chat, as the service holds it. */
    fun chat(): SalesIQChat = Gson().fromJson(ChatServer.get().chat, SalesIQChat::class.java)

    /** Asks the service for the page before serverTime (the latest page when null) and puts it before the shown messages. */
    fun syncMessagesTranscript(convId: String?, visitorId: String?, chid: String, rchatid: String?, serverTime: Long? = null,
                               chatMessageSyncMode: Boolean = false, direction: SyncDirection = SyncDirection.Top, showLoader: Boolean = false) {
        val page = ChatServer.get().transcript(chid, serverTime).map { Gson().fromJson(it, Message::class.java) }
        received = true
        messagesSyncDataStateFlow.value = MessageSyncData(page.size < ChatServer.PAGE)
        messagesStateFlow.value = page + messagesStateFlow.value
        onMessages.run()
    }

    /** Sends the visitor's text (a widget's answer with its input type and value) and shows the service's answer. */
    fun sendMessage(chat: SalesIQChat, text: String, inputType: String?, value: String?) {
        val sent = Gson().fromJson(ChatServer.get().send(chat.chid, text, inputType, value), Message::class.java)
        messagesStateFlow.value = messagesStateFlow.value + sent
        onMessages.run()
    }
}
