// Stand-in for Zoho SalesIQ's pre-chat form view model: j tells whether the answer lets the form's chat start.
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import app.prechat.PreChatForm
import app.prechatmsg.PreChatAnswer
import app.resume.Resumable

class PreChatFormViewModel(private val startable: Set<PreChatAnswer>) {
    fun j(form: PreChatForm, answer: PreChatAnswer, submitted: Boolean, call: Resumable): Any? = answer in startable
}
