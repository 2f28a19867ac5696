// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture (renamed): a future the task completes.
package futures

import app.callbacks.CompleterCallback
import app.callbacks.ListenableResult
import work.CoroutineTask

object Futures {
    fun getFuture(task: CoroutineTask): ListenableResult<Any?> {
        val result = ListenableResult<Any?>()
        task.start(CompleterCallback(result))
        return result
    }
}
