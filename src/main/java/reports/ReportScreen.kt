package reports

import androidx.fragment.app.Fragment

/** A report screen; its back button returns to the screen before (action 4). */
class ReportScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
