package settings

import androidx.fragment.app.DialogFragment

/** The settings dialog; its button closes it (action 1). */
class SettingsDialog : DialogFragment() {
    fun handleClick() {
        dismissInternal(false, false, false)
    }
}
