// Stand-in for Zoho SalesIQ's task run under the chat lock: a suspend body given the scope.
package app.jobs

import app.resume.Resumable
import app.resume.call

class LockedTask(private val body: suspend (Any?) -> Unit) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(scope: Any?, call: Resumable?) = call!!.call { body(scope) }
}
