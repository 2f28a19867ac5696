// Stand-in for Zoho SalesIQ's merged conversation-loading suspend lambda: the view model's conversations.
package app.convs

import app.resume.Resumable
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel

class ConversationLoadLambda(private val model: ConversationsViewModel, text: String, completion: Resumable?, kind: Int) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?) = model.a.value
}
