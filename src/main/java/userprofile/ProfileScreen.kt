package userprofile

import androidx.fragment.app.Fragment

/** The profile screen; its back button returns (any other action). */
class ProfileScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
