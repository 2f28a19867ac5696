// Stand-in for Zoho SalesIQ's merged "pre-chat checked" suspend lambda: tells the callback.
package app.prechatui

import app.resume.Resumable

class PreChatResultLambda(private val callback: (Any?) -> Any?, private val accepted: Boolean, completion: Resumable?) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?) = callback(accepted)
}
