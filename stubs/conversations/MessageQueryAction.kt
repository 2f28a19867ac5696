// Stand-in for Zoho SalesIQ's latest-message query (a renamed suspend lambda): the last message of a conversation.
package conversations

import app.resume.Resumable
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessageQueryAction(private val convID: String?, completion: Resumable?) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?): Any? = latest[convID]

    companion object {
        val latest = HashMap<String?, Message>()
    }
}
