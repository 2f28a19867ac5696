/*
 * A history screen that shows only a Back button from actionButton with action 15; onClickAction
 * forwards a back press to the activity.
 */
package records

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The history screen; its back button returns (action 15). */
class HistoryScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Back", 15, this)

    /**
     * Suppressed because onBackPressed is deprecated.
     */
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
