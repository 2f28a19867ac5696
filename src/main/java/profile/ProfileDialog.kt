package profile

import androidx.fragment.app.DialogFragment

/** The profile dialog; its button closes it (action 13). */
class ProfileDialog : DialogFragment() {
    fun handleClick() {
        dismissInternal(false, false, false)
    }
}
