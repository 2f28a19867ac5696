// Stand-ins for Compose's bring-into-view pieces (renamed): the node with its scroll offset, pending requests and
// scroll lock, the animation state and spec, the press scope and the tap loop.
package app.scroll

import app.coroutines.Scope
import app.flow.perform
import app.gesturecallbacks.GestureCallback
import app.gestures.GestureConfig
import app.pointerinput.PointerScope
import app.resume.Resumable
import app.resume.call
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnimationState {
    var value = 0f
}

class ScrollSpec(val distance: Float)

class ScrollNode {
    var offset = 0f
    var animating = false
    var trackingFocus = true
    val requests = Requests()
    val scrollLock = ScrollLock()

    class Requests {
        val pending = ArrayList<CompletableDeferred<Unit>>()

        fun G() {
            for (request in pending) request.complete(Unit)
            pending.clear()
        }

        fun u(cause: Throwable?) {
            for (request in pending) request.completeExceptionally(cause ?: IllegalStateException("not brought into view"))
            pending.clear()
        }
    }

    inner class ScrollLock {
        private val mutex = Mutex()

        /**
         * Ignores priority and waits on a plain mutex, while Compose's MutatorMutex cancels a
         * running scroll of equal or lower priority.
         */
        fun scroll(priority: Int, block: Function2<Any?, Resumable?, Any?>, call: Resumable) =
            call.call { mutex.withLock { block.perform(this@ScrollNode) } }
    }
}

class PointerHandler(private val scope: PointerScope) {
    suspend fun awaitTap() = scope.taps.receive()
}

class GestureLoopLambda(scope: Scope, private val callback: GestureCallback, config: GestureConfig, private val handler: PointerHandler, completion: Resumable?) :
    Function2<Any?, Resumable?, Any?> {
    override fun invoke(pointer: Any?, call: Resumable?) = call!!.call {
        while (true) callback.onTap(handler.awaitTap())
        @Suppress("UNREACHABLE_CODE")
        Unit
    }
}
