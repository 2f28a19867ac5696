// Stand-in for Zoho SalesIQ's merged conversation-loading suspend lambda: the view model's conversations whose department holds the text.
package app.convs

import app.resume.Resumable
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel

class ConversationLoadLambda(private val model: ConversationsViewModel, private val text: String, completion: Resumable?, kind: Int) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?) =
        state.UiState(model.a.value.filter { (it as SalesIQChat).departmentName.orEmpty().contains(text, ignoreCase = true) })
}
