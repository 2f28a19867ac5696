// Stand-in for Compose's awaitEachGesture runner (renamed): runs the gesture loop on the pointer scope.
package app.pointer

import app.pointerinput.PointerScope
import app.resume.Resumable
import app.scroll.GestureLoopLambda

object PointerSupport {
    fun runGestures(scope: PointerScope, loop: GestureLoopLambda, call: Resumable) = loop.invoke(scope, call)
}
