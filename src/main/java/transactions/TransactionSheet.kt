/*
 * The sheet's whole view is one Done button from actionButton, given 11 and this dialog;
 * onClickAction dismisses it.
 */
package transactions

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The transaction sheet; its button closes it (action 11). */
class TransactionSheet : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Done", 11, this)

    fun onClickAction() {
        // Makes the same call dismiss() does, without allowing state loss.
        dismissInternal(false, false, false)
    }
}
