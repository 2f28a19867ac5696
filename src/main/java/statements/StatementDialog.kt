/*
 * Open, so other dialogs can extend it. Its whole view is one Close button from actionButton,
 * given 12 and this dialog.
 */
package statements

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** A statement dialog; its close button dismisses it (action 12). */
open class StatementDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Close", 12, this)
}
