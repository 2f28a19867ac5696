package transactions

import androidx.fragment.app.DialogFragment

/** The transaction sheet; its button closes it (action 11). */
class TransactionSheet : DialogFragment() {
    fun onClickAction() {
        dismissInternal(false, false, false)
    }
}
