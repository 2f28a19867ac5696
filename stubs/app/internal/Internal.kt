// Stand-ins for kotlinx's ThreadLocalElement and Main dispatcher loader (renamed).
package app.internal

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

class ThreadValueElement(value: Int, local: ThreadLocal<Int>) : ThreadContextElement<Int> by local.asContextElement(value)

object MainLoader {
    val dispatcher: CoroutineContext = object : CoroutineDispatcher() {
        // Skips posting on the main thread like Main.immediate; Dispatchers.Main always posts.
        override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
