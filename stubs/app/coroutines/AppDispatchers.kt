// Stand-in for kotlinx.coroutines' launch with its defaults (renamed): hands on to the real launch.
package app.coroutines

import app.resume.Resumable
import app.resume.call
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppDispatchers {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** A renamed suspend lambda launched with this scope as its receiver. */
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Resumable?, Any?>, mask: Int): Job =
        launch(scope, context, start, { block.run(this) }, mask)

    fun runBlocking(context: CoroutineContext, block: Function2<Any?, Resumable?, Any?>): Any? =
        kotlinx.coroutines.runBlocking(context) { block.run(this) }

    /** A new job, also a context element, so it joins a dispatcher with plus. */
    fun newJob(): JobHandle = NewJob(Job())

    private class NewJob(private val job: Job) : JobHandle, CoroutineContext.Element by job {
        override fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

        override fun join(call: Resumable) = call.call { job.join() }
    }
}
