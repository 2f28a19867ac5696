// Stand-in for Zoho SalesIQ's chat reconnect coordinator: its chat store and the bot wait time it answers.
package app.chatview

import app.messages.MessagesRepository
import app.resume.Resumable
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class ReconnectCoordinator(repository: MessagesRepository, private val waitSeconds: Int) {
    val messagesRepository = lazyOf(repository)

    fun remote() = this

    fun fetchWaitTime(text: String, chatId: String?, call: Resumable): Any? = SalesIQResult.Success(waitSeconds)
}
