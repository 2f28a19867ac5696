/*
 * A screen whose only view is a Back button from actionButton with action 17; onClickAction leaves
 * it through the activity's back handling.
 */
package lists

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** A list screen; its back button returns (action 17). */
class ListScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Back", 17, this)

    /**
     * onBackPressed is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
