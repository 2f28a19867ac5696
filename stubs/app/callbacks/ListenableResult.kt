// Stand-ins for androidx.concurrent's CallbackToFutureAdapter SafeFuture and Completer (renamed), over CompletableFuture.
package app.callbacks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ListenableResult<T> {
    @JvmField val future = SafeFuture<T>()

    class SafeFuture<T> : CompletableFuture<T>() {
        fun addListener(listener: Runnable, executor: Executor) {
            whenComplete { _, _ -> executor.execute(listener) }
        }
    }
}

class CompleterCallback(private val result: ListenableResult<Any?>) {
    fun set(value: Any?) = result.future.complete(value)

    /**
     * If this is dropped unset, the future stays pending, while androidx's Completer fails it.
     */
    fun setException(error: Throwable) = result.future.completeExceptionally(error)
}
