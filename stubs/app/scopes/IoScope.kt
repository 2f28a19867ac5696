// Stand-in for the SDK's IO coroutine scope.
package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IoScope {
    val instance = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val scope get() = instance
}
