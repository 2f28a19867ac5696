// Stand-ins for kotlin's coroutine intrinsics (renamed): the suspension marker and interception.
package app.markers

import app.resume.Resumable
import app.resume.continuation
import app.resume.resumable
import kotlin.coroutines.intrinsics.intercepted

object SuspendState {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object Intercepts {
    fun intercepted(call: Resumable): Resumable = call.continuation().intercepted().resumable()
}
