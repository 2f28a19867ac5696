/*
 * Builds one Back button through actionButton with action 27 and this fragment as the handler; a
 * press goes to onClickAction, which hands it to the activity's back handling.
 */
package userprofile

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.actionButton

/** The profile screen; its back button returns (any other action). */
class ProfileScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        actionButton(inflater.context, "Back", 27, this)

    @Suppress("DEPRECATION")
    fun onClickAction() {
        // requireActivity throws if the fragment is no longer attached, so this only works while
        // it is shown.
        requireActivity().onBackPressed()
    }
}
