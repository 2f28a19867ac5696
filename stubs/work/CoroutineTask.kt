// Stand-in for WorkManager's launchFuture producer (renamed): runs a renamed suspend lambda in a context, its result into a completer.
package work

import app.callbacks.CompleterCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineTask(private val context: CoroutineContext, private val block: Function2<Any?, Any?, Any?>) {
    fun start(completer: CompleterCallback) {
        CoroutineScope(context).launch {
            try {
                completer.set(block.invoke(this, null))
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
    }
}
