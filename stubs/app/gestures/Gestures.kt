// Stand-ins for Compose's merged gesture suspend lambdas (renamed): kind 0 scrolls the node by the spec's distance,
// kind 1 presses and taps at the next pointer position, kind 2 holds the text-input session open; and the press and
// tap callbacks and gesture config they use.
package app.gestures

import androidx.compose.ui.platform.U_2
import app.coroutines.JobHandle
import app.coroutines.Scope
import app.flow.perform
import app.input.InputController
import app.input.InputState
import app.pointerinput.PointerScope
import app.resume.Resumable
import app.resume.call
import app.scroll.AnimationState
import app.scroll.PointerHandler
import app.scroll.ScrollNode
import app.scroll.ScrollSpec
import app.state.MutableValue
import kotlinx.coroutines.awaitCancellation

class GestureLambda private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?) :
    Function2<Any?, Resumable?, Any?> {
    constructor(state: AnimationState, node: ScrollNode, spec: ScrollSpec, job: JobHandle, completion: Resumable?, mask: Int) :
        this(0, state, node, spec, job)

    constructor(pointer: PointerScope, press: PressLambda, setter: StateSetter, handler: PointerHandler, completion: Resumable?) :
        this(1, pointer, press, setter, handler)

    constructor(session: U_2, onEvent: Function1<Any?, Any?>, controller: InputController, state: InputState, completion: Resumable?, mask: Int) :
        this(2, session, onEvent, controller, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, call: Resumable?) = call!!.call {
        when (kind) {
            0 -> {
                val node = b as ScrollNode
                node.offset += (c as ScrollSpec).distance
                (a as AnimationState).value = node.offset
                Unit
            }
            1 -> {
                val position = (d as PointerHandler).awaitTap()
                (b as PressLambda).perform(position)
                (c as StateSetter)(position)
            }
            else -> {
                val controller = c as InputController
                controller.session = a as U_2
                (b as Function1<Any?, Any?>)(d)
                try {
                    awaitCancellation()
                } finally {
                    controller.session = null
                }
            }
        }
    }
}

class PressLambda(scope: Scope, private val pressed: MutableValue, completion: Resumable?) : Function2<Any?, Resumable?, Any?> {
    override fun invoke(position: Any?, call: Resumable?): Any? {
        pressed.value = true
        return Unit
    }
}

class StateSetter(private val target: MutableValue, kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        target.value = position
    }
}

class GestureConfig
