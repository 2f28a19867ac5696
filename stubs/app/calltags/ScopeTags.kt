// Stand-in for Stream Video's log tag of a scope: its coroutine name.
package app.calltags

import app.coroutines.Scope
import kotlinx.coroutines.CoroutineName

object ScopeTags {
    fun tagOf(scope: Scope) = scope.coroutineContext[CoroutineName]?.name ?: "Call"
}
