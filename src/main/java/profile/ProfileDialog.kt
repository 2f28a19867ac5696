/*
 * A dialog whose single view is a Done button from actionButton with action 13; handleClick closes
 * it.
 */
package profile

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The profile dialog; its button closes it (action 13). */
class ProfileDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Done", 13, this)

    fun handleClick() {
        // Uses DialogFragment's internal dismissal with every flag false.
        dismissInternal(false, false, false)
    }
}
