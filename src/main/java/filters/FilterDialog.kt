/*
 * A dialog whose entire view is one Apply button built by actionButton with action 6; handleAction
 * closes the dialog.
 */
package filters

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The report filter dialog; its button closes it (action 6). */
class FilterDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Apply", 6, this)

    fun handleAction() {
        // Dismisses through DialogFragment's internal path with all three flags false.
        dismissInternal(false, false, false)
    }
}
