/*
 * The dialog's whole view is one Close button from actionButton, carrying action 14 and this
 * dialog as its target; no layout is inflated.
 */
package app.insets

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** A history dialog; its close button dismisses it (action 14). */
open class HistoryDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Close", 14, this)
}
