// Stand-in for kotlinx.coroutines' CoroutineDispatcher as a context (renamed): plus a job gives the context work runs in.
package coroutines

import app.coroutines.JobHandle
import kotlin.coroutines.CoroutineContext

class CoroutineScopeImpl(val context: CoroutineContext) {
    operator fun plus(job: JobHandle): CoroutineContext = context + job as CoroutineContext.Element
}
