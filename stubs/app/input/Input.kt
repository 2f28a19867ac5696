// Stand-ins for Compose's text-input controller (the session it holds open) and input state.
package app.input

import androidx.compose.ui.platform.U_2

class InputController {
    var session: U_2? = null
}

class InputState(val text: String)
