/*
 * The dialog's whole view is one Close button, built by actionButton with kind 0 and the dialog
 * itself as its target.
 */
package app.ui.actions

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A dialog whose close button dismisses it (action 0). */
open class ActionDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Close", 0, this)
}
