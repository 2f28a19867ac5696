// Stand-ins for WorkManager's ListenableFuture.await and its resume listener (renamed), and Zoho SalesIQ's JWT
// success callback.
package app.workutil

import androidx.work.Worker
import app.concurrent.DirectExecutor
import app.concurrent.Uninterruptibles
import app.coroutines.CancellableResume
import app.resume.Resumable
import app.runtime.RuntimeSupport
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

object FutureAwait {
    fun awaitWithin(future: ListenableFuture<*>, worker: Worker, call: Resumable): Any? {
        // A done future that failed throws its ExecutionException here unwrapped, while
        // WorkManager's await throws its cause instead.
        if (future.isDone) return Uninterruptibles.getUninterruptibly(future)
        val resume = CancellableResume(1, call)
        future.addListener(FutureResumeListener(future, resume, 0), DirectExecutor.INSTANCE)
        return resume.getResult()
    }
}

class FutureResumeListener(private val future: ListenableFuture<*>, private val resume: CancellableResume, kind: Int) : Runnable {
    override fun run() = resume.resumeWith(
        try {
            Uninterruptibles.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            RuntimeSupport.createFailure(e.cause!!)
        },
    )
}

fun interface SuccessAction {
    fun invoke()
}
