// Stand-ins for Stream Video's SFU connection (its session, context and the requests sent) and the merged
// onEach suspend lambda that applies track states.
package app.sfu

import app.logging.TaggedLogger
import app.resume.Resumable
import kotlin.coroutines.CoroutineContext

class SfuConnection(val sessionId: String, context: CoroutineContext) {
    val scopeHolder = ScopeHolder(context)
    val sent = ArrayList<Any?>()

    fun logger() = TaggedLogger("Video:SfuConnection")

    class ScopeHolder(val context: CoroutineContext)
}

class StateEachLambda(private val states: Map<*, *>, connection: SfuConnection, text: String, completion: Resumable?) :
    Function2<Any?, Resumable?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?, call: Resumable?): Any? {
        entry as Map.Entry<*, *>
        (states as MutableMap<Any?, Any?>)[entry.key] = entry.value
        return Unit
    }
}
