// Stand-in for the renamed IO dispatcher holder: kotlinx's Dispatchers.IO.
package app.scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    val instance: CoroutineContext = Dispatchers.IO
}
