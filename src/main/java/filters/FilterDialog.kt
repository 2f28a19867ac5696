package filters

import androidx.fragment.app.DialogFragment

/** The report filter dialog; its button closes it (action 6). */
class FilterDialog : DialogFragment() {
    fun handleAction() {
        dismissInternal(false, false, false)
    }
}
