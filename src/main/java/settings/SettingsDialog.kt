/*
 * The dialog's whole view is one Done button from actionButton, given 1 and this dialog;
 * handleClick dismisses it.
 */
package settings

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The settings dialog; its button closes it (action 1). */
class SettingsDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Done", 1, this)

    fun handleClick() {
        // Makes the same call dismiss() does, without allowing state loss.
        dismissInternal(false, false, false)
    }
}
