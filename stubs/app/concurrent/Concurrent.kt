// Stand-ins for Guava's DirectExecutor and Uninterruptibles and WorkManager's cancel-the-future handler (renamed).
package app.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Future

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

object Uninterruptibles {
    fun getUninterruptibly(future: Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}

class CancelFuture(kind: Int, private val future: Future<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
