// Stand-in for Zoho SalesIQ's pre-chat form view model: j tells whether the answer lets the form's chat start;
// f loads the form of a chat (its ids are held).
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import app.prechat.PreChatForm
import app.prechatmsg.PreChatAnswer
import app.resume.Resumable

class PreChatFormViewModel(private val startable: Set<PreChatAnswer>) {
    @JvmField var chid: String? = null
    @JvmField var convID: String? = null
    @JvmField var fromChat = false

    fun j(form: PreChatForm, answer: PreChatAnswer, submitted: Boolean, call: Resumable): Any? = answer in startable

    companion object {
        @JvmStatic
        fun f(model: PreChatFormViewModel, chid: String?, convID: String?, fromChat: Boolean) {
            model.chid = chid
            model.convID = convID
            model.fromChat = fromChat
        }
    }
}
