package sheet

import chat.tasks.ChatFragment

/** kind 5: a tap on the chat's overlay (owner) goes back to the newest message, which hides the overlay. */
class SheetAction(val kind: Int, val owner: Any?, val target: Any?) : Function0<Unit> {
    override fun invoke() {
        if (kind == 5) (target as ChatFragment).scrollToBottom()
    }
}
