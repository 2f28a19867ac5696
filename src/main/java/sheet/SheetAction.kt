package sheet

import chat.tasks.ChatFragment

/** kind 5: a tap on the chat's overlay (owner) hides it. */
class SheetAction(val kind: Int, val owner: Any?, val target: Any?) : Function0<Unit> {
    override fun invoke() {
        if (kind == 5) (target as ChatFragment).showOverlay.value = false
    }
}
