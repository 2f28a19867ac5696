// Stand-in for Stream Video's dispatcher provider.
package app.videodispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object VideoDispatchers {
    val flowContext: CoroutineContext = Dispatchers.Default
}
