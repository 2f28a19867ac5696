// Stand-in for lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope: a main-thread scope cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() {
        val lifecycle = getLifecycle()
        (lifecycle.scope as CoroutineScope?)?.let { return it }
        // Under LifecycleRegistry, once destroyed, each call builds a new cancelled scope; the
        // library returns its one cancelled scope.
        val scope = CoroutineScope(SupervisorJob() + MainThread)
        lifecycle.scope = scope
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) scope.cancel()
        lifecycle.addObserver { _, state -> if (state == Lifecycle.State.DESTROYED) scope.cancel() }
        return scope
    }

private object MainThread : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
