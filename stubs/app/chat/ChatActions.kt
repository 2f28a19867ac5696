// Stand-ins for Zoho SalesIQ's merged suspend lambdas run after a message is sent or fails: the chat shows what its service now holds.
package app.chat

import app.resume.Resumable
import chat.tasks.ChatFragment

open class ChatRefreshAction(private val fragment: ChatFragment, completion: Resumable?, kind: Int) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? {
        fragment.viewModel.syncNewMessages(fragment.currentChat.chid)
        fragment.onHandlerMessage()
        return Unit
    }
}

class ChatFailureAction(fragment: ChatFragment, val code: Int, val detail: String?, completion: Resumable?, kind: Int) :
    ChatRefreshAction(fragment, completion, kind)
