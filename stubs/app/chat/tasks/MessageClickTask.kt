// Stand-in for Zoho SalesIQ's message tap task: hands the tapped message to the chat screen.
package app.chat.tasks

import chat.tasks.ChatFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope

class MessageClickTask(val message: Message, val fragment: ChatFragment, val extra: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.onMessageClicked(message)
    }
}
