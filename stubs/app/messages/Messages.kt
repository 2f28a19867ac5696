// Stand-ins for Zoho SalesIQ's chat store (messages per chat, visitor names, syncs asked for), its flow mapper and
// the collector that puts the messages on the chat view model.
package app.messages

import app.chatsync.SyncReason
import app.coroutines.Scope
import app.flow.DataFlow
import app.flow.FlowSink
import app.flow.asData
import app.resume.Resumable
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class MessagesRepository {
    val messages = HashMap<String, MutableStateFlow<List<Message>>>()
    val visitorNames = HashMap<String, String>()
    val syncs = ArrayList<List<Any?>>()

    fun chat(chatId: String) = messages.getOrPut(chatId) { MutableStateFlow(emptyList()) }

    fun add(chatId: String, message: Message) {
        chat(chatId).value += message
    }

    fun localSource() = this

    fun observeMessages(requestKey: String, chatId: String): SalesIQResult<*> = SalesIQResult.Success(chat(chatId).asData())

    fun syncMessages(
        text: String, id: String?, chatId: String?, wmsChatId: String?, from: Any?, to: Any?, limit: Any?,
        fromTop: Boolean, reason: SyncReason, clear: Boolean, showLoader: Boolean, call: Resumable,
    ): Any? {
        syncs += listOf(id, chatId, wmsChatId, reason)
        return Unit
    }

    fun updateVisitorName(chatId: String, name: String, call: Resumable): Any? {
        visitorNames[chatId] = name
        return Unit
    }
}

class MessageFlowMapper(private val flow: DataFlow, repository: MessagesRepository, kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?) = flow
}

class MessageCollector(kind: Int, scope: Scope, private val model: ChatViewModel) : FlowSink {
    override fun emit(value: Any?, call: Resumable): Any? {
        model.messagesStateFlow.value = value
        return Unit
    }
}
