// Stand-in for Stream Video's scope release helper (renamed): cancels the context's job, or only its children.
package cleanup

import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

object ScopeCleanup {
    @JvmStatic
    fun release(context: CoroutineContext, childrenOnly: Boolean) {
        if (childrenOnly) context.cancelChildren() else context.cancel()
    }
}
