// Stand-in for kotlin's SuspendLambda (renamed): a suspend lambda's state; resumed, it runs its body's next step and
// hands a finished result on to its completion.
package app.suspend

import app.resume.Resumable
import app.runtime.RuntimeSupport
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBlock(arity: Int, private val completion: Resumable?) : Resumable {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(completion: Resumable?, value: Any?): Resumable

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(value: Any?) {
        val out = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            RuntimeSupport.createFailure(e)
        }
        if (out !== COROUTINE_SUSPENDED) completion?.resumeWith(out)
    }
}
