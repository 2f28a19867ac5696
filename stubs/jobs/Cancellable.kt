// Stand-in for kotlinx-coroutines' Job as a cancel handle (renamed).
package jobs

import kotlinx.coroutines.CancellationException

interface Cancellable {
    fun cancel(cause: CancellationException?)
}
