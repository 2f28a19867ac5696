package records

import androidx.fragment.app.Fragment

/** The history screen; its back button returns (action 15). */
class HistoryScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
