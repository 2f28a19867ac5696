// Stand-ins for kotlinx.coroutines' CoroutineScope, Job, JobSupport and launch (renamed): each hands on to kotlinx.
package app.callflow

import app.coroutines.run
import app.resume.Resumable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface CallScope : CoroutineScope

interface CallJob {
    fun cancel(cause: CancellationException?)
}

class CallJobSupport(@JvmField val job: Job) : CallJob {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}

object CallCoroutine {
    /**
     * mask is never read; a null context or start means launch's defaults, EmptyCoroutineContext
     * and CoroutineStart.DEFAULT.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Resumable?, Any?>, mask: Int) =
        CallJobSupport(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run(this) })
}
