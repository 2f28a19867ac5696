// Stand-ins for kotlinx.coroutines' scope, job, deferred and builders (renamed): each hands on to kotlinx.
package app.coroutines

import app.resume.Resumable
import app.resume.call
import app.resume.suspendCall
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

interface Scope : CoroutineScope

fun CoroutineScope.scope(): Scope = this as? Scope ?: object : Scope {
    override val coroutineContext = this@scope.coroutineContext
}

/** Runs a renamed suspend lambda with this scope as its receiver. */
suspend fun Function2<Any?, Resumable?, Any?>.run(scope: CoroutineScope): Any? = suspendCall { invoke(scope.scope(), it) }

interface JobHandle {
    fun cancel(cause: CancellationException?)

    fun join(call: Resumable): Any?
}

interface DeferredValue {
    fun await(call: Resumable): Any?
}

object Builders {
    fun async(scope: Scope, block: Function2<Any?, Resumable?, Any?>, mask: Int): DeferredValue {
        val deferred = scope.async { block.run(this) }
        return object : DeferredValue {
            override fun await(call: Resumable) = call.call { deferred.await() }
        }
    }

    fun coroutineScope(block: Function2<Any?, Resumable?, Any?>, call: Resumable) =
        call.call { kotlinx.coroutines.coroutineScope { block.run(this) } }

    fun delay(millis: Long, call: Resumable) = call.call { kotlinx.coroutines.delay(millis) }

    fun job(context: CoroutineContext): JobHandle {
        // With no Job in the context this throws NullPointerException, unlike kotlinx's
        // CoroutineContext.job, which throws IllegalStateException.
        val job = context[Job]!!
        return object : JobHandle {
            override fun cancel(cause: CancellationException?) = job.cancel(cause)

            override fun join(call: Resumable) = call.call { job.join() }
        }
    }

    fun withContext(context: CoroutineContext, block: Function2<Any?, Resumable?, Any?>, call: Resumable) =
        call.call { kotlinx.coroutines.withContext(context) { block.run(this) } }
}
