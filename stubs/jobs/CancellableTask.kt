// Stand-in for a coroutines job handle (renamed): cancels the kotlinx-coroutines Job it wraps.
package jobs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class CancellableTask(@JvmField val job: Job) : Cancellable {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}
