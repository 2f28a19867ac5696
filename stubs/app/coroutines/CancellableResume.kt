// Stand-in for kotlinx's CancellableContinuationImpl (renamed): getResult answers a result that came first, else
// COROUTINE_SUSPENDED, and a later result resumes the delegate.
package app.coroutines

import app.resume.Resumable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

class CancellableResume(mode: Int, private val delegate: Resumable) : Resumable {
    private var result: Any? = this
    private var waiting = false

    override val context get() = delegate.context

    override fun resumeWith(value: Any?) {
        val now = synchronized(this) { waiting.also { if (!it) result = value } }
        if (now) delegate.resumeWith(value)
    }

    fun getResult(): Any? = synchronized(this) {
        if (result === this) COROUTINE_SUSPENDED.also { waiting = true } else result
    }

    fun invokeOnCancellation(handler: Function1<Throwable?, Unit>) {
        context[Job]?.invokeOnCompletion { if (it != null) handler(it) }
    }
}
