package transactions

import androidx.fragment.app.Fragment

/** The transactions screen; its back button returns (action 9). */
class TransactionScreen : Fragment() {
    @Suppress("DEPRECATION")
    fun onClickAction() {
        requireActivity().onBackPressed()
    }
}
