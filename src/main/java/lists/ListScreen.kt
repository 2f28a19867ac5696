package lists

import androidx.fragment.app.Fragment

/** A list screen; its back button returns (action 17). */
class ListScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
