// Stand-in for a coroutines continuation handle (renamed): resumes the continuation it wraps with a value or an error.
package continuations

import kotlin.coroutines.Continuation

class ResumableContinuation(private val continuation: Continuation<Any?>) {
    fun resumeWith(value: Any) = continuation.resumeWith(Result.success(value))
    fun resumeWithError(error: Throwable) = continuation.resumeWith(Result.failure(error))
}
