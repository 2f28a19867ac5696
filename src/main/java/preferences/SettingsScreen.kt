package preferences

import androidx.fragment.app.Fragment

/** The settings screen; its back button returns (action 24). */
class SettingsScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
