// Stand-in for kotlinx-coroutines' cancel helpers (renamed): cancels a Job or a CoroutineScope.
package dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object AppDispatchers {
    fun cancel(target: Any, cause: Any?) {
        when (target) {
            is Job -> target.cancel(cause as CancellationException?)
            is CoroutineScope -> target.cancel(cause as CancellationException?)
        }
    }
}
