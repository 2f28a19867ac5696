// Stand-in for kotlin's Continuation (renamed): a suspended call, resumed with its raw result (a value or a failure
// box). The functions below hand such calls to kotlinx's suspend functions and back.
package app.resume

import app.outcome.Outcome
import app.runtime.RuntimeSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface Resumable {
    val context: CoroutineContext get() = EmptyCoroutineContext

    fun resumeWith(value: Any?)
}

fun Resumable.continuation(): Continuation<Any?> = object : Continuation<Any?> {
    override val context get() = this@continuation.context

    override fun resumeWith(result: Result<Any?>) =
        this@continuation.resumeWith(result.fold({ it }, { RuntimeSupport.createFailure(it) }))
}

fun Continuation<Any?>.resumable(): Resumable = object : Resumable {
    override val context get() = this@resumable.context

    override fun resumeWith(value: Any?) {
        val error = Outcome.exceptionOrNull(value)
        this@resumable.resumeWith(if (error != null) Result.failure(error) else Result.success(value))
    }
}

/** Runs a kotlin suspend block for this call: its value, or COROUTINE_SUSPENDED and a resume later. */
fun Resumable.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(continuation())

/** Makes a call that takes a Resumable from a kotlin suspend function. */
suspend fun suspendCall(start: (Resumable) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { start(it.resumable()) }
