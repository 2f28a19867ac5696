/*
 * The screen's whole view is one Back button from actionButton, given 9 and this fragment;
 * onClickAction hands the press to the activity's back handling.
 */
package transactions

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The transactions screen; its back button returns (action 9). */
class TransactionScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Back", 9, this)

    /**
     * Silences the deprecation warning on onBackPressed; requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
