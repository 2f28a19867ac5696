package account

import androidx.fragment.app.Fragment

/** The account screen; its back button returns (action 26). */
class AccountScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
